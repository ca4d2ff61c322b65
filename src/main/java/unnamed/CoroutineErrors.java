/*
 * Static helpers whose only job is to throw.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public final class CoroutineErrors {
    /**
     * Always throws an IOException naming the file after the message.
     */
    public static void ioFailure(File file, String message) throws IOException {
        // The file is appended directly after message, so message "cannot open " with file /a
        // gives "cannot open /a".
        throw new IOException(message + file);
    }

    /**
     * Throws an unchecked exception, so callers need no throws clause.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
