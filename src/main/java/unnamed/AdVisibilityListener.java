/*
 * Lifecycle hooks. Insets come in and are returned, possibly changed; config arrives as JSON; init
 * and shutdown each receive a Context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import org.json.JSONObject;

/** A view and module that follows insets, configuration and start/stop of the ad SDK. */
public interface AdVisibilityListener {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);

    void onConfigLoaded(JSONObject config);

    void onInit(Context context);

    void onShutdown(Context context);
}
