/*
 * Static helpers: report and failNull throw NullPointerException, failMissing throws
 * NoSuchElementException, and only warn returns normally, after logging under the WarningLog tag.
 */
package unnamed;

public final class WarningLog {

    /**
     * Reports a required argument that is null.
     */
    public static void report(String message) {
        throw new NullPointerException(message);
    }

    public static void failNull(String message) {
        throw new NullPointerException(message);
    }

    public static void failMissing(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    /**
     * Logs a warning; the caller decides whether to fail.
     */
    public static void warn(String message) {
        android.util.Log.w("WarningLog", message);
    }
}
