/*
 * Creates a new, unshared PlayerContext on every invoke call.
 */
package unnamed;

/** Makes a fresh context for a new ad player. */
public final class MediaFactory {
    public PlayerContext invoke() {
        return new PlayerContext();
    }
}
