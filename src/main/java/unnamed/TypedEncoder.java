package unnamed;

/** An encoder registered for one class. */
public interface TypedEncoder extends PayloadEncoder {
}
