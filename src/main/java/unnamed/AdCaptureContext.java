package unnamed;

/** The state kept for one captured ad. */
public final class AdCaptureContext {
}
