/*
 * Builds tracking URLs and fires them as background GET requests. build adds the sender's identity
 * and the extras as query parameters. send appends the event name and queues the request on one
 * shared worker thread, so pings go out one at a time, in call order.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Tracking pings: each event is one GET of a tracking URL, sent in the background. */
public final class Events {
    public static final Events INSTANCE = new Events();
    /**
     * A single-thread executor means a slow ping delays every ping queued after it.
     */
    private static final ExecutorService sender = Executors.newSingleThreadExecutor();

    private Events() {
    }

    /** The tracking URL with the sender's type, id and label, and any non-empty extras, as query parameters. */
    public static String build(String url, int type, String id, String label, String... extras) {
        Uri.Builder builder = Uri.parse(url).buildUpon()
                .appendQueryParameter("type", String.valueOf(type))
                .appendQueryParameter("id", id)
                .appendQueryParameter("label", label);
        for (int i = 0; i < extras.length; i++) {
            if (extras[i] != null && !extras[i].isEmpty()) {
                // Each extra keeps its array position in its name, so skipped extras leave gaps:
                // extras {"a", null, "c"} give p0=a and p2=c.
                builder.appendQueryParameter("p" + i, extras[i]);
            }
        }
        return builder.build().toString();
    }

    /** Sends the event named name for id; failures are only logged. */
    public static void send(final String name, final String id, final String trackingUrl) {
        sender.execute(() -> {
            // Failures, including a malformed tracking URL, are caught and logged here, so no
            // exception escapes the task.
            try {
                String target = Uri.parse(trackingUrl).buildUpon().appendQueryParameter("event", name).build().toString();
                HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
                try {
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    // getResponseCode performs the request. Both timeouts are 15 seconds, and the
                    // status code is only logged, never acted on.
                    Log.d("Events", name + " for " + id + ": HTTP " + connection.getResponseCode());
                } finally {
                    connection.disconnect();
                }
            } catch (IOException | RuntimeException e) {
                Log.w("Events", name + " for " + id + " failed", e);
            }
        });
    }
}
