package unnamed;

/** A flow that is collected with the SDK's continuations. */
public interface DataFlow extends SourceFlow {
}
