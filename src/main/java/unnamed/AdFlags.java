package unnamed;

/** The ad client's flags. */
public final class AdFlags {
    public static final FlagDefinition RECORD_TOUCH_EVENTS = new FlagDefinition("record_touch_events", false);
}
