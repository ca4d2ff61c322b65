package unnamed;

/** A range bound held by a SettingsBuilder and its snapshots. */
public final class ValueRange {
}
