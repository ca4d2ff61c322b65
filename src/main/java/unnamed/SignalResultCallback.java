/*
 * Two-outcome callback: a query-info string on success, a message otherwise.
 */
package unnamed;

/** Receives the query-info string, or why there is none. */
public interface SignalResultCallback {
    void onSuccess(String queryInfo);

    void onFailure(String message);
}
