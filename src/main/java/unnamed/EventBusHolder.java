/*
 * Bundles the logger with the state the ad-show path uses: the configuration source, the activity
 * tracker, the diagnostics recorder and the ad being shown. buildIntent turns show options into
 * the Intent that starts the activity.
 */
package unnamed;

/** Holds what the SDK's activity-lifecycle flow reports through. */
public final class EventBusHolder {
    public final DiagnosticLogger logger;

    public EventBusHolder(DiagnosticLogger logger) {
        this.logger = logger;
    }

    /** As the ad-show launcher: the configuration, the app's activities and where diagnostics go. */
    public Object configSource;
    public ActivityTracker activityTracker;
    public DiagnosticEventRecorder diagnostics;
    /** The ad being shown, for the diagnostics. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> eventDetails = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    /** The intent that starts the full-screen ad activity for options, with flags. */
    public android.content.Intent buildIntent(android.content.Context context, AndroidShowOptions options, int flags) {
        android.content.Intent intent = new android.content.Intent(context, com.unity3d.ads.adplayer.FullScreenWebViewDisplay.class);
        // setFlags replaces all existing flags rather than adding to them, so the caller's value
        // is the only one set.
        intent.setFlags(flags);
        intent.putExtra("placementId", options.placementId);
        return intent;
    }
}
