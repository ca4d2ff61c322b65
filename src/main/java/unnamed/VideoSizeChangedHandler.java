/*
 * A size-change listener that stores the new width and height on the view and calls relayout only
 * when both are non-zero; zeros are stored but cause no layout.
 */
package unnamed;

import android.media.MediaPlayer;

public final class VideoSizeChangedHandler implements MediaPlayer.OnVideoSizeChangedListener {
    public final VideoPlayerView view;

    public VideoSizeChangedHandler(VideoPlayerView view) {
        this.view = view;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer player, int width, int height) {
        view.videoWidth = width;
        view.videoHeight = height;
        if (width != 0 && height != 0) {
            view.relayout();
        }
    }
}
