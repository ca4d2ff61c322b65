/*
 * Immutable value object: all seven fields are final and set only by the constructor, which takes
 * nulls without checks. Format's declaration order matters, because the request emitter maps
 * ordinals 0 to 4 onto request formats.
 */
package unnamed;

/** One ad's data as reported to the SDK; every field but identifier may be absent (null). */
public final class AdData {
    /** Ad formats, in the order the request mapping expects. */
    public enum Format {
        BANNER,
        MREC,
        INTERSTITIAL,
        REWARDED,
        NATIVE
    }

    public final String identifier;
    public final Number value;
    public final String name;
    public final String group;
    public final String code;
    public final String unit;
    public final Format format;

    public AdData(String identifier, Number value, String name, String group, String code, String unit, Format format) {
        this.identifier = identifier;
        this.value = value;
        this.name = name;
        this.group = group;
        this.code = code;
        this.unit = unit;
        this.format = format;
    }
}
