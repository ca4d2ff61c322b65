/*
 * Reads the format field directly and guards only against a null source.
 */
package unnamed;

/** The ad format code of a source; 0 when there is none. */
public final class AdFormatUtil {
    public static int getFormat(AdSource source) {
        return source == null ? 0 : source.format;
    }
}
