/*
 * A listener told of player errors and of the first rendered frame.
 */
package unnamed;

public interface LegacyPlayerListener {
    void onPlayerError(LegacyPlayerException error);

    void onRenderedFirstFrame();
}
