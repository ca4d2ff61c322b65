/*
 * Holds a builder's settings in final fields, copied one by one in the constructor; the only check
 * it applies is that a locator is present.
 */
package unnamed;

public final class SettingsSnapshot {
    public final boolean enabled;
    public final Locator locator;
    public final long intervalMillis;
    public final ValueRange rangeStart;
    public final int mode;
    public final ValueRange rangeEnd;
    public final int entryCount;
    public final boolean strict;
    public final int maxLength;
    public final ConfigEntry[] entries;
    public final long startOffset;
    public final long timeoutMillis;
    public final int minLength;
    public final long endOffset;

    public SettingsSnapshot(SettingsBuilder builder) {
        this.minLength = builder.minLength;
        this.maxLength = builder.maxLength;
        this.startOffset = builder.startOffset;
        this.endOffset = builder.endOffset;
        this.timeoutMillis = builder.timeoutMillis;
        this.intervalMillis = builder.intervalMillis;
        Locator locator = builder.locator;
        // getClass() throws NullPointerException when the builder's locator is null, so a snapshot
        // cannot be built without one.
        locator.getClass();
        this.locator = locator;
        this.enabled = builder.enabled;
        // The array reference is shared with the builder, not cloned.
        this.entries = builder.entries;
        this.entryCount = builder.entryCount;
        this.rangeStart = builder.rangeStart;
        this.rangeEnd = builder.rangeEnd;
        this.strict = builder.strict;
        this.mode = builder.mode;
    }
}
