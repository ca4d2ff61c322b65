package unnamed;

/** The location a LocationManager last reported to a holder. */
public final class LocationState {
}
