/*
 * Checks Google Play services availability when it receives message code 1 and, for a few failure
 * statuses, builds a resolution PendingIntent and passes it with the status to the availability
 * object. Any other message code is logged and ignored.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.GoogleApiAvailability;

public final class AvailabilityHandler extends BaseHandler {

    public final Context appContext;
    public final GoogleApiAvailability availability;

    public AvailabilityHandler(GoogleApiAvailability availability, Context context) {
        // Uses the calling thread's looper when it has one, and otherwise the main looper, so the
        // handler can be created on a thread without a looper.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), (byte) 0);
        this.availability = availability;
        this.appContext = context.getApplicationContext();
    }



    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what != 1) {
            LogHelper.logWithValue(what, "Don't know how to handle this message: ", "GoogleApiAvailability");
            return;
        } else {
            int minVersion;
            minVersion = com.google.android.gms.common.a.a;
            GoogleApiAvailability apiAvailability = availability;
            Context context = appContext;
            int status = apiAvailability.isGooglePlayServicesAvailable(context, minVersion);
            int requiredVersion = AvailabilityConstants.code;
            // Only statuses 1, 2, 3 and 9 go on to build a resolution. Every other status,
            // including 0, returns here with no action.
            if (status != 1 && status != 2 && status != 3 && status != 9) {
                return;
            } else {
                Intent resolution = apiAvailability.getErrorResolutionIntent(context, status, "n");
                PendingIntent pendingIntent;
                // When no resolution intent exists, the final call still runs, with a null
                // PendingIntent.
                if (resolution == null) {
                    pendingIntent = null;
                } else {
                    pendingIntent = PendingIntent.getActivity(context, 0, resolution, 201326592);
                }
                apiAvailability.f(context, status, pendingIntent);

            }
        }

    }
}
