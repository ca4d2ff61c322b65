/*
 * Immutable record of one trackable event. All three fields are fixed at construction, and type
 * holds the repeat rule as a byte.
 */
package unnamed;

/**
 * An Adjust event: its name, its token and its type (1 once per install, 2 every time, 3 once per
 * day).
 */
public final class TrackEvent {
    public final String name;
    public final String token;
    public final byte type;

    public TrackEvent(String name, String token, byte type) {
        this.name = name;
        this.token = token;
        this.type = type;
    }
}
