package unnamed;

/** The time and playback position at which one event flag was raised. */
public final class FlagEntry {
}
