package unnamed;

/** String helpers. */
public final class m14 {
    /** Whether text ends with suffix, ignoring case when asked. */
    public static boolean Z(String text, String suffix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }
}
