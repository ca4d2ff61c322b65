/*
 * Ties the player's lifetime to its surface: creation stores the holder and opens the video,
 * destruction clears the holder and releases the player, and size changes are left to the
 * size-changed handler.
 */
package unnamed;

import android.view.SurfaceHolder;

/**
 * The video's surface: the player opens once it exists and is released when it goes.
 */
public final class VideoSurfaceCallback implements SurfaceHolder.Callback {
    public final VideoPlayerView view;

    public VideoSurfaceCallback(VideoPlayerView view) {
        this.view = view;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // Set first so that openVideo runs with this holder already on the view.
        view.surfaceHolder = holder;
        view.openVideo();
    }

    /**
     * Nothing happens here; relayout on a new video size comes from VideoSizeChangedHandler.
     */
    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared before release, so the view no longer points at a surface that is going away.
        view.surfaceHolder = null;
        view.release(true);
    }
}
