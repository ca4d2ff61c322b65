package unnamed;

/** The ad client's flags. */
public final class AdFlags {
    public static final FlagDefinition RECORD_TOUCH_EVENTS = new FlagDefinition("record_touch_events", false);
    /** On unless the server turns it off. */
    public static final FlagDefinition navigationForwarding = new FlagDefinition("navigation_forwarding", true);

    /** When on, RTB adapters are created on every load instead of taken from the registry. */
    public static final FlagDefinition CREATE_RTB_ADAPTERS = new FlagDefinition("create_rtb_adapters", false);
    /** When on, a rewarded request id comes from the request's extras or server payload. */
    public static final FlagDefinition REQUEST_ID_FROM_EXTRAS = new FlagDefinition("request_id_from_extras", false);
    /** Milliseconds a signal collection may take before its fallback is used. */
    public static final FlagDefinition COLLECT_TIMEOUT = new FlagDefinition("signal_collect_timeout_ms", 2000L);
}
