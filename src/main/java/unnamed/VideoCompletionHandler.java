/*
 * A completion listener that updates the view's state fields, releases the player and then
 * notifies the dispatcher.
 */
package unnamed;

import android.media.MediaPlayer;

/**
 * Playback reached the end: the player is released and the game is told (event 3).
 */
public final class VideoCompletionHandler implements MediaPlayer.OnCompletionListener {
    public final VideoPlayerView view;

    public VideoCompletionHandler(VideoPlayerView view) {
        this.view = view;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        VideoPlayerView v = this.view;
        // Current and target state both become 5, so with targetState no longer 3 the prepared
        // handler will not start playback again.
        v.currentState = 5;
        v.targetState = 5;
        v.release(true);
        // The listener is cast to VideoEventDispatcher before dispatch, so it must be one.
        if (v.completionListener != null) {
            ((VideoEventDispatcher) v.completionListener).dispatchEvent(v.playerId, 3);
        }
    }
}
