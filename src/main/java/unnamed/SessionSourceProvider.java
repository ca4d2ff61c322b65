/*
 * Stores its source once at construction, in a public final field.
 */
package unnamed;

/** A session provider whose session comes from source. */
public final class SessionSourceProvider implements RequestSessionProvider {
    public final SessionSource source;

    public SessionSourceProvider(SessionSource source) {
        this.source = source;
    }
}
