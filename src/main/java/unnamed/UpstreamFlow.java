package unnamed;

/** The flow an operator collects from. */
public interface UpstreamFlow extends SourceFlow {
}
