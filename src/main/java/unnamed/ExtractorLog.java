/*
 * Helpers for extractor failures: one builds and throws an IOException, the other logs at error
 * level with the throwable.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public final class ExtractorLog {
    /**
     * Always throws: a rename of from to to has failed.
     */
    public static void renameFailure(File from, File to, String message) throws IOException {
        // message is joined directly to the paths, so it needs its own trailing space: "Cannot
        // rename " with /a and /b gives "Cannot rename /a to /b".
        throw new IOException(message + from + " to " + to);
    }

    public static void error(String message, Throwable error) {
        android.util.Log.e("ExtractorLog", message, error);
    }
}
