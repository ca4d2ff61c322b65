/*
 * Describes a media format by MIME type, with an optional uri and a version. The second
 * constructor copies mimeType, uri and startTime from a ConfigBuilder.
 */
package unnamed;

/** A media format, named by its sample MIME type. */
public final class Locator {
    public final String name;
    public String uri;
    /** The subsample offset; Long.MAX_VALUE when unset. */
    public long version = Long.MAX_VALUE;

    public Locator(String name) {
        this.name = name;
    }

    public Locator(ConfigBuilder builder) {
        this(builder.mimeType);
        uri = builder.uri;
        version = builder.startTime;
    }

    @Override
    public String toString() {
        return "Locator(" + name + ")";
    }
}
