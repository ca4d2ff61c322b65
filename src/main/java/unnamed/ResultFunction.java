package unnamed;

/** Marks a function from one result to another; TypedHandler's is FormatMapper.apply. */
public interface ResultFunction {
}
