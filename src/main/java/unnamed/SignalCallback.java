/*
 * Relays each answer unchanged to the wrapped result callback: onSuccess passes the query-info
 * string, onFailure passes the message, and nothing else is done.
 */
package unnamed;

/** Passes the generator's answer on to the caller of collectSignals. */
public final class SignalCallback {
    public final SignalResultCallback callback;

    public SignalCallback(ServiceAdapter source, SignalResultCallback callback) {
        this.callback = callback;
    }

    public void onSuccess(String queryInfo) {
        callback.onSuccess(queryInfo);
    }

    public void onFailure(String message) {
        callback.onFailure(message);
    }
}
