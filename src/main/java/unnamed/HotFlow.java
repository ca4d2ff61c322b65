package unnamed;

/** A shared flow: its collection never completes normally. */
public interface HotFlow extends SourceFlow {
}
