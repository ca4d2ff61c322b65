/*
 * Percent-encodes text for URLs with the standard URLEncoder, then rewrites its form-style plus
 * signs.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class ValueEncoder {
    public ValueEncoder() {
    }

    /** URL-encodes the text as UTF-8, spaces as %20. */
    public static String encode(String value) {
        try {
            // URLEncoder turns spaces into '+' and escapes a literal plus as %2B, so every
            // remaining '+' is a space; e.g. "a b+c" becomes "a%20b%2Bc".
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch only satisfies
            // the checked exception.
            return "";
        }
    }
}
