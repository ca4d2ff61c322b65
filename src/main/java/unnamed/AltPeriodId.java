package unnamed;

/** Identifies a media period within the second player copy's timeline. */
public final class AltPeriodId {
}
