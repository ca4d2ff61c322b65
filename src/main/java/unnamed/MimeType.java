/*
 * Holds a media type string and an optional charset name, and resolves that name to a Charset on
 * demand, with a fallback. TYPE_PATTERN matches a type/subtype pair made of token characters and
 * captures each half as a group.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

/** A parsed media type such as "text/plain; charset=utf-8" (parsed by AnalyticsReporter.parse). */
public final class MimeType {
    private static final String TOKEN = "[a-zA-Z0-9-!#$%&'*+.^_`{|}~]+";
    public static final Pattern TYPE_PATTERN = Pattern.compile("(" + TOKEN + ")/(" + TOKEN + ")");

    public final String mediaType;
    public final String charsetName;

    public MimeType(String mediaType, String charsetName) {
        this.mediaType = mediaType;
        this.charsetName = charsetName;
    }

    /** The charset parameter, or defaultValue when there is none or it is not supported. */
    public final Charset charset(Charset defaultValue) {
        if (charsetName == null) {
            return defaultValue;
        }
        try {
            // Charset.forName throws IllegalArgumentException, or its illegal-name and unsupported
            // subclasses, for unusable names; all of these lead to defaultValue.
            return Charset.forName(charsetName);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    @Override
    public final String toString() {
        // Only the media type is returned; the charset is not part of the text.
        return mediaType;
    }
}
