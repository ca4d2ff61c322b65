/*
 * Static string helpers; appendMessage changes the caller's builder as a side effect.
 */
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    /** Appends the exception's message to prefix and returns the whole text. */
    public static String appendMessage(Throwable e, StringBuilder prefix) {
        return prefix.append(e.getMessage()).toString();
    }

    public static boolean isEmpty(CharSequence s) {
        // Accepts any CharSequence, so both builders and strings are checked by length.
        return s == null || s.length() == 0;
    }
}
