/*
 * Static helpers: one sends a diagnostic event through AnalyticsLogger with a bitmask of left-out
 * arguments, one sends a bare named event, and one parses a media type string and pulls out its
 * charset.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

public final class AnalyticsReporter {
    private AnalyticsReporter() {
    }

    /**
     * Sends one diagnostic event. Bit i of defaults marks the i-th argument after logger as left
     * out, so it takes its default, null, whatever was passed.
     */
    public static void report(AnalyticsLogger logger, Enum<?> type, Double value, Map<String, String> tags, Map<String, Integer> intTags, Object detail1, Object detail2, Object detail3, Object detail4, int defaults) {
        Object[] args = {type, value, tags, intTags, detail1, detail2, detail3, detail4};
        for (int i = 0; i < args.length; i++) {
            // Bit 0 is type and bit 7 is detail4: defaults 6 (binary 110) sets value and tags to
            // null and keeps the rest.
            if ((defaults & (1 << i)) != 0) {
                args[i] = null;
            }
        }
        // The details list is always a four-entry view over args, nulls included.
        logger.send((Enum<?>) args[0], (Double) args[1], (Map<String, String>) args[2], (Map<String, Integer>) args[3], Arrays.asList(args).subList(4, args.length));
    }

    /** Sends the event name, with no value or tags. */
    public static void sendEvent(AnalyticsLogger logger, String name) {
        logger.send(name, null, null);
    }

    /** Parses a media type such as "text/plain; charset=utf-8"; throws IllegalArgumentException if malformed. */
    public static MimeType parse(String string) {
        // The -1 limit keeps trailing empty parts, which the loop then skips, so "text/plain;" is
        // accepted.
        String[] parts = string.split(";", -1);
        if (!MimeType.TYPE_PATTERN.matcher(parts[0].trim()).matches()) {
            throw new IllegalArgumentException("No subtype found for: \"" + string + '"');
        }
        String charset = null;
        for (int i = 1; i < parts.length; i++) {
            String parameter = parts[i].trim();
            if (parameter.isEmpty()) {
                continue;
            }
            int eq = parameter.indexOf('=');
            // Throws when there is no '=' or it comes first, as in "charset" or "=utf-8".
            if (eq <= 0) {
                throw new IllegalArgumentException("Parameter is not formatted correctly: \"" + parameter + "\" for: \"" + string + '"');
            }
            if (parameter.substring(0, eq).trim().equalsIgnoreCase("charset")) {
                String value = parameter.substring(eq + 1).trim();
                // Quotes come off only when the value starts and ends with one, so a quoted utf-8
                // becomes utf-8 while a lone quote mark stays; a later charset replaces an earlier
                // one.
                boolean quoted = value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"");
                charset = quoted ? value.substring(1, value.length() - 1) : value;
            }
        }
        return new MimeType(string, charset);
    }
}
