/*
 * Declares each flag as a FlagDefinition made from a string key and a default value. The type of
 * the default differs by flag: boolean for switches, long for the timeout and int for the version
 * threshold.
 */
package unnamed;

/** The ad client's flags. */
public final class AdFlags {
    /**
     * This flag and those below it without a comment default to false, so their behaviour stays
     * off unless a value for the key is supplied.
     */
    public static final FlagDefinition RECORD_TOUCH_EVENTS = new FlagDefinition("record_touch_events", false);
    /** On unless the server turns it off. */
    public static final FlagDefinition navigationForwarding = new FlagDefinition("navigation_forwarding", true);

    /** When on, RTB adapters are created on every load instead of taken from the registry. */
    public static final FlagDefinition CREATE_RTB_ADAPTERS = new FlagDefinition("create_rtb_adapters", false);
    /** When on, a rewarded request id comes from the request's extras or server payload. */
    public static final FlagDefinition REQUEST_ID_FROM_EXTRAS = new FlagDefinition("request_id_from_extras", false);
    public static final FlagDefinition HTML_LOAD_TIMING = new FlagDefinition("html_load_timing", false);
    public static final FlagDefinition NATIVE_VIDEO_ERROR_REPORTING = new FlagDefinition("native_video_error_reporting", false);
    public static final FlagDefinition POOL_DEBUG = new FlagDefinition("pool_debug", false);
    /** Milliseconds a signal collection may take before its fallback is used. */
    public static final FlagDefinition COLLECT_TIMEOUT = new FlagDefinition("signal_collect_timeout_ms", 2000L);

    /** Adapters of at least this version are shown interstitials with a context; none until the server sets it. */
    public static final FlagDefinition INTERSTITIAL_CONTEXT_MIN_VERSION = new FlagDefinition("interstitial_context_min_version", Integer.MAX_VALUE);

    public static final FlagDefinition BINDER_TIMING = new FlagDefinition("binder_timing", false);
    /**
     * Uses a separate key from BINDER_TIMING and has its own default.
     */
    public static final FlagDefinition BINDER_TIMING_START = new FlagDefinition("binder_timing_start", false);
}
