/*
 * Bundles the context, request executor, app id and error handler that a load uses. All four are
 * fixed at construction and are read directly through public final fields.
 */
package unnamed;

import android.content.Context;

/** Loads ad requests for one app id through a request executor; errors go to onError. */
public final class AdRequestLoader {
    public final Context context;
    public final RequestExecutor proxy;
    public final String appId;
    public final ErrorHandler onError;

    public AdRequestLoader(Context context, RequestExecutor proxy, String appId, ErrorHandler onError) {
        this.context = context;
        this.proxy = proxy;
        this.appId = appId;
        this.onError = onError;
    }
}
