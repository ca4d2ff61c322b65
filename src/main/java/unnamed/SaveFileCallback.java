/*
 * Sends the outcome of a web view saveFile call back to JavaScript through the holder's
 * JsCallback. On success the file's JSON goes to the call's success callback; on failure a message
 * goes to its fail callback.
 */
package unnamed;

/** Answers the web view's saveFile call once the download finished or failed. */
public final class SaveFileCallback {
    public final MultiHandler adapter;
    public final CallbackHolder holder;
    public final FunctionCall call;

    public SaveFileCallback(MultiHandler adapter, CallbackHolder holder, FunctionCall call) {
        this.adapter = adapter;
        this.holder = holder;
        this.call = call;
    }

    public void onSaved(ManagedFile file) {
        try {
            ((JsCallback) holder.callback).respondJson(call.successCallback, MultiHandler.putResult(call, file.toJson()), true);
        } catch (org.json.JSONException e) {
            onFailed(file, e.getMessage());
        }
    }

    /**
     * holder.callback must be a JsCallback, or this cast throws ClassCastException.
     */
    public void onFailed(ManagedFile file, String message) {
        ((JsCallback) holder.callback).respondJson(call.failCallback, MultiHandler.putErrorMessage(call, message), false);
    }
}
