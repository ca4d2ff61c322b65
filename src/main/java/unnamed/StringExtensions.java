/*
 * Null handling varies: contains and isBlank need non-null text, while isNullOrEmpty accepts null.
 */
package unnamed;

import java.util.Locale;

public final class StringExtensions {
    public static boolean contains(String text, String part, boolean ignoreCase) {
        // Lowercasing with Locale.ROOT keeps matching independent of the device locale, which
        // matters for letters such as the Turkish dotted I.
        return ignoreCase ? text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT)) : text.contains(part);
    }

    /** True when text is empty or only whitespace. */
    public static boolean isBlank(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
