package unnamed;

/** Identifies a media period within the player's timeline. */
public final class PeriodId {
}
