/*
 * A prepared listener that moves the view to state 2, lets the view's own preparedListener run
 * first, then records the video size, applies a remembered seek, lays out and starts when asked.
 */
package unnamed;

import android.media.MediaPlayer;

/**
 * The player is prepared: the video's size sets the layout, a pending seek is applied, and
 * playback starts when it was asked for.
 */
public final class VideoPreparedHandler implements MediaPlayer.OnPreparedListener {
    public final VideoPlayerView view;

    public VideoPreparedHandler(VideoPlayerView view) {
        this.view = view;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        VideoPlayerView v = this.view;
        v.currentState = 2;
        if (v.preparedListener != null) {
            // The outside listener runs before the size and seek are handled, so it sees the view
            // without the new dimensions.
            v.preparedListener.onPrepared(player);
        }
        v.videoWidth = player.getVideoWidth();
        v.videoHeight = player.getVideoHeight();
        // Zero means no seek is pending, so a request to seek to position 0 is not replayed here.
        if (v.seekWhenPrepared != 0) {
            v.seekTo(v.seekWhenPrepared);
        }
        // MediaPlayer reports 0 width and height when there is no video track, and then relayout
        // is skipped.
        if (v.videoWidth != 0 && v.videoHeight != 0) {
            v.relayout();
        }
        // The completion and error handlers overwrite 3 with 5 and -1, so playback starts only
        // while a start request is still pending.
        if (v.targetState == 3) {
            v.start();
        }
    }
}
