package unnamed;

/** How a module load is tracked. */
public final class TrackingConfig {
}
