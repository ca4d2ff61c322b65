package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Runs on the creating thread's looper, or the main looper when that thread has none. Message 1
 * re-checks Play services and may show a resolution prompt.
 */
public final class AvailabilityHandler extends BaseHandler {

    public final Context appContext;
    public final GoogleApiAvailability availability;

    public AvailabilityHandler(GoogleApiAvailability availability, Context context) {
        super((Looper) (Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper()), (byte) 0);
        this.availability = availability;
        // Keeps only the application context.
        this.appContext = context.getApplicationContext();
    }



    @Override
    public final void handleMessage(Message message) {
        int m = message.what;
        if (m != 1) {
            LogHelper.logWithValue(m, "Don't know how to handle this message: ", "GoogleApiAvailability");
            return;
        } else {
            int b;
            b = com.google.android.gms.common.a.a;
            GoogleApiAvailability ga = availability;
            Context cx = appContext;
            int k = ga.isGooglePlayServicesAvailable(cx, b);
            int a = AvailabilityConstants.code;
            // Only results 1, 2, 3 and 9 lead to a prompt; any other result, including success
            // (0), returns silently.
            if (k != 1 && k != 2 && k != 3 && k != 9) {
                return;
            } else {
                Intent b2 = ga.getErrorResolutionIntent(cx, k, "n");
                PendingIntent qq;
                // With no resolution intent, a null PendingIntent is passed on.
                if (b2 == null) {
                    qq = null;
                } else {
                    qq = PendingIntent.getActivity(cx, 0, b2, 201326592);
                }
                ga.f(cx, k, qq);

            }
        }

    }
}
