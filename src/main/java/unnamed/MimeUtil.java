/*
 * Normalizes MIME type strings for comparison: each is lower-cased with a fixed locale, then a few
 * audio aliases are mapped to one name each.
 */
package unnamed;

import java.util.Locale;

public final class MimeUtil {
    private MimeUtil() {
    }

    /** Lower-cases the type and maps legacy aliases to their standard names. */
    public static String normalize(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        // Locale.US keeps lower-casing independent of the device locale, for example a Turkish
        // dotted i.
        String lower = mimeType.toLowerCase(Locale.US);
        switch (lower) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return lower;
        }
    }
}
