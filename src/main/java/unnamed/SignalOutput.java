package unnamed;

/** Filled by a SignalTask with the value read, or with the failure. */
public final class SignalOutput extends AdFuture {
}
