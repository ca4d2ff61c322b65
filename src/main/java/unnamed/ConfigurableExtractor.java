/*
 * An immutable extractor configuration: the subtitle parser factory, the flag bits and the
 * closed-caption formats, all stored as given.
 */
package unnamed;

/**
 * An extractor built with a subtitle parser factory, flag bits and the closed-caption formats to
 * expose.
 */
public final class ConfigurableExtractor implements MediaExtractor {
    /** Flags used when a caller gives none. */
    public static final Object defaultConfig = 0;

    public final ParserFactory parserFactory;
    public final int flags;
    public final ArrayHolder closedCaptionFormats;

    public ConfigurableExtractor(ParserFactory parserFactory, int flags, ArrayHolder closedCaptionFormats) {
        this.parserFactory = parserFactory;
        this.flags = flags;
        this.closedCaptionFormats = closedCaptionFormats;
    }
}
