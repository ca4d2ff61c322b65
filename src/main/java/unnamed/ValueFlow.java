package unnamed;

/** A flow of single values, such as a state flow. */
public interface ValueFlow extends SourceFlow {
}
