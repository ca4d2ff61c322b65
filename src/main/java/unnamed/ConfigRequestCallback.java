/*
 * Callback for the config HTTP request: it is told of success or failure, and asked for the device
 * info to send with the request.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** The config request's outcome, and the device info sent with it. */
public interface ConfigRequestCallback {
    void onRequestSuccess(HttpResult result);

    void onRequestFailure(HttpResult result, String message);

    JSONObject collectDeviceInfo(Context context);
}
