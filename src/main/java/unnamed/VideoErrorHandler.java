/*
 * An error listener that sets the view's current and target state to -1, passes the error to the
 * view's own errorListener when one is set, and reports it handled.
 */
package unnamed;

import android.media.MediaPlayer;

public final class VideoErrorHandler implements MediaPlayer.OnErrorListener {
    public final VideoPlayerView view;

    public VideoErrorHandler(VideoPlayerView view) {
        this.view = view;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        view.currentState = -1;
        view.targetState = -1;
        if (view.errorListener != null) {
            view.errorListener.onError(player, what, extra);
        }
        // Returning true tells MediaPlayer the error was handled, so it does not go on to call the
        // completion listener.
        return true;
    }
}
