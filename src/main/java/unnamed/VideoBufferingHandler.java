/*
 * A media player buffering listener that copies each reported percentage straight into the view's
 * bufferPercentage field and does nothing else.
 */
package unnamed;

import android.media.MediaPlayer;

public final class VideoBufferingHandler implements MediaPlayer.OnBufferingUpdateListener {
    public final VideoPlayerView view;

    public VideoBufferingHandler(VideoPlayerView view) {
        this.view = view;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer player, int percent) {
        view.bufferPercentage = percent;
    }
}
