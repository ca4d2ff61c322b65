package unnamed;

/** The future of AdjustProbe.transformAsync. */
public final class TransformedFuture extends AdFuture {
}
