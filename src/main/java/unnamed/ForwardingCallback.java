/*
 * Passes a JSON response or a failure message on to a result listener that is held only weakly. If
 * that listener has been garbage collected, the result is discarded. In that case, when a
 * monitoring reporter exists, an "rl_gc_cleanup" event naming the function is reported instead.
 */
package unnamed;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class ForwardingCallback implements JsonCallback {
    /**
     * Held weakly, so a pending callback does not keep the listener alive.
     */
    public final WeakReference listenerRef;
    /**
     * Used only to label the cleanup event.
     */
    public final String functionName;

    public ForwardingCallback(CallbackOwner owner, WeakReference listenerRef, String functionName) {
        super();
        this.listenerRef = listenerRef;
        this.functionName = functionName;
    }

    @Override
    public void onResponse(JSONObject response) {
        ResultListener listener = (ResultListener) this.listenerRef.get();
        if (listener != null) {
            listener.onResult(response);
        } else {
            // The reporter may be absent, in which case the lost response goes unrecorded.
            MonitoringReporter reporter = ServiceLocator.instance.monitoring.reporter;
            if (reporter != null) {
                ReportEvent event = reporter.newEvent();
                event.put("action", "rl_gc_cleanup");
                event.put("fn", this.functionName);
                event.report();
            }

        }
    }

    @Override
    public void onFailure(String message) {
        ResultListener listener = (ResultListener) this.listenerRef.get();
        if (listener != null) {
            // The failure text is wrapped in an ErrorMessage; the collected-listener path below
            // matches the one in onResponse.
            listener.onError(new ErrorMessage(message));
        } else {
            MonitoringReporter reporter = ServiceLocator.instance.monitoring.reporter;
            if (reporter != null) {
                ReportEvent event = reporter.newEvent();
                event.put("action", "rl_gc_cleanup");
                event.put("fn", this.functionName);
                event.report();
            }

        }
    }
}
