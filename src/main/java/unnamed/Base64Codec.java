/*
 * Base64 with NO_WRAP, so encoded text has no line breaks. decode throws IllegalArgumentException
 * on malformed input.
 */
package unnamed;

import android.util.Base64;

/** Base64 text for bytes kept in preferences. */
public final class Base64Codec {
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
