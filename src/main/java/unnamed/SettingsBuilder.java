/*
 * Holds fourteen public mutable fields with Java defaults (false, zero or null) until assigned.
 * Nothing ties entryCount to the length of entries.
 */
package unnamed;

/** Mutable settings; a SettingsSnapshot copies them. */
public final class SettingsBuilder {
    public boolean enabled;
    public Locator locator;
    public long intervalMillis;
    public ValueRange rangeStart;
    public int mode;
    public ValueRange rangeEnd;
    public int entryCount;
    public boolean strict;
    public int maxLength;
    public ConfigEntry[] entries;
    public long startOffset;
    public long timeoutMillis;
    public int minLength;
    public long endOffset;
}
