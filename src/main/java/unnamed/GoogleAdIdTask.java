/*
 * Fetches the advertising id on AsyncTask's background thread and stores it in DeviceInfo.gaid
 * before returning it.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

/** Reads the Google advertising id in the background into DeviceInfo.gaid. */
public final class GoogleAdIdTask extends AsyncTask<Context, Void, String> {
    @Override
    protected String doInBackground(Context... contexts) {
        // Only the first context is used; execute must be given at least one context, or
        // contexts[0] throws.
        String gaid = PlayServicesHelper.instance.readGoogleAdId(contexts[0]);
        DeviceInfo.gaid = gaid;
        return gaid;
    }
}
