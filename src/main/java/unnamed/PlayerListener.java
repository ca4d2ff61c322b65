/*
 * Callbacks for a playback error and for the first rendered frame.
 */
package unnamed;

public interface PlayerListener {
    void onPlayerError(PlayerException error);

    void onRenderedFirstFrame();
}
