/*
 * Plays a video inside a Cocos2dx activity on a SurfaceView using Android's MediaPlayer, and
 * exposes the MediaController control methods. A source setter records an asset path or URI and
 * calls setVideoUri, which clears the known video size and runs openVideo; openVideo waits for
 * surfaceHolder, then replaces any old player with a fresh one wired to this view's handlers.
 * layoutVideo turns a target rectangle into a surface size and margins, and integer currentState
 * and targetState values gate every playback call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

public final class VideoPlayerView extends SurfaceView implements MediaController.MediaPlayerControl {
    public Cocos2dxActivity activity;
    public String assetPath;
    public Uri videoUri;
    public int bufferPercentage;
    public int currentState;
    public int duration;
    public int displayHeight;
    public int displayWidth;
    public boolean isAssetSource;
    public boolean isDirty;
    public boolean keepRatio;
    public boolean fullScreen;
    public int videoLeft;
    public int videoTop;
    public boolean looping;
    public MediaPlayer mediaPlayer;
    public int playerId;
    public boolean resumeAfterVisible;
    public int seekWhenPrepared;
    public SurfaceHolder surfaceHolder;
    public String tag;
    public VideoEventListener completionListener;
    public MediaPlayer.OnPreparedListener preparedListener;
    public MediaPlayer.OnErrorListener errorListener;
    public VideoBufferingHandler bufferingHandler;
    public VideoPreparedHandler preparedHandler;
    public VideoSizeChangedHandler videoSizeListener;
    public VideoCompletionHandler completionHandler;
    public VideoErrorHandler errorHandler;
    public int surfaceWidth;
    public int surfaceHeight;
    public int surfaceLeft;
    public int surfaceTop;
    public int videoHeight;
    public int videoWidth;
    public int targetState;
    public int parentWidth;
    public int parentHeight;

    public VideoPlayerView(Context context) {
        super(context);
        // The context must be a Cocos2dxActivity; it is kept for asset access, broadcasts and URI
        // data sources in openVideo.
        activity = (Cocos2dxActivity) context;
        tag = "VideoPlayerView";
        // Handlers are created once per view and reused for each new MediaPlayer that openVideo
        // makes.
        preparedHandler = new VideoPreparedHandler(this);
        videoSizeListener = new VideoSizeChangedHandler(this);
        completionHandler = new VideoCompletionHandler(this);
        errorHandler = new VideoErrorHandler(this);
        bufferingHandler = new VideoBufferingHandler(this);
        // surfaceHolder is not assigned here, so openVideo returns early until it is set.
        getHolder().addCallback(new VideoSurfaceCallback(this));
    }

    public void setVideoFileName(String path) {
        // An "assets/" prefix is stripped first, so "assets/intro.mp4" becomes the relative asset
        // "intro.mp4", while "/data/v.mp4" starts with a slash and is played as a URI.
        if (path.startsWith("assets/")) {
            path = path.substring("assets/".length());
        }
        if (path.startsWith("/")) {
            isAssetSource = false;
            setVideoUri(Uri.parse(path));
        } else {
            // openVideo opens assets by assetPath; the parsed URI is still stored but not used as
            // the data source in this case.
            assetPath = path;
            isAssetSource = true;
            setVideoUri(Uri.parse(path));
        }
    }

    public void setVideoURL(String url) {
        isAssetSource = false;
        setVideoUri(Uri.parse(url));
    }

    public void setKeepRatio(boolean keep) {
        keepRatio = keep;
        relayout();
    }

    public final void relayout() {
        // Full screen fills the parent from the origin; otherwise the stored surface rectangle is
        // used.
        if (fullScreen) {
            layoutVideo(0, 0, parentWidth, parentHeight);
        } else {
            layoutVideo(surfaceLeft, surfaceTop, surfaceWidth, surfaceHeight);
        }
    }

    public final void layoutVideo(int x, int y, int width, int height) {
        if (videoWidth != 0 && videoHeight != 0) {
            if (width != 0 && height != 0) {
                if (keepRatio) {
                    // Cross-multiplying compares aspect ratios without division: a 1920x1080 video
                    // in an 800x600 box gives 1,152,000 > 864,000, so width binds, height becomes
                    // 800*1080/1920 = 450, and videoTop is y + (600-450)/2 = y + 75.
                    if (videoWidth * height > videoHeight * width) {
                        displayWidth = width;
                        displayHeight = (width * videoHeight) / videoWidth;
                    } else {
                        displayWidth = (height * videoWidth) / videoHeight;
                        displayHeight = height;
                    }
                    videoLeft = ((width - displayWidth) / 2) + x;
                    videoTop = ((height - displayHeight) / 2) + y;
                } else {
                    videoLeft = x;
                    videoTop = y;
                    displayWidth = width;
                    displayHeight = height;
                }
            } else {
                // A zero-sized box means the video keeps its own size at the given corner.
                videoLeft = x;
                videoTop = y;
                displayWidth = videoWidth;
                displayHeight = videoHeight;
            }
        } else {
            videoLeft = x;
            videoTop = y;
            displayWidth = width;
            displayHeight = height;
        }
        // The surface buffer gets the display size and the margins place it inside a FrameLayout
        // parent.
        getHolder().setFixedSize(displayWidth, displayHeight);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = videoLeft;
        params.topMargin = videoTop;
        params.gravity = 51;
        setLayoutParams(params);
    }

    public final void openVideo() {
        if (surfaceHolder == null) {
            return;
        }

        // The source must match the flag: an asset source needs assetPath and a URI source needs
        // videoUri.
        if ((isAssetSource && assetPath == null) || (!isAssetSource && videoUri == null)) {
            return;
        }

        // Pause background music from other apps if playing
        Intent i = new Intent("com.android.music.musicservicecommand");
        i.putExtra("command", "pause");
        activity.sendBroadcast(i);

        // Frees any previous player; passing false leaves targetState as it was.
        release(false);

        try {
            mediaPlayer = new MediaPlayer();

            mediaPlayer.setOnPreparedListener(preparedHandler);
            mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
            mediaPlayer.setOnCompletionListener(completionHandler);
            mediaPlayer.setOnErrorListener(errorHandler);
            mediaPlayer.setOnBufferingUpdateListener(bufferingHandler);

            mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setScreenOnWhilePlaying(true);

            mediaPlayer.setLooping(looping);

            // -1 marks the duration as unknown so getDuration asks the player later.
            duration = -1;
            bufferPercentage = 0;

            if (isAssetSource) {
                AssetFileDescriptor afd = null;
                FileNotFoundException missing = null;
                try {
                    afd = activity.getAssets().openFd(assetPath);
                } catch (FileNotFoundException ex) {
                    missing = ex;
                }
                // When the asset lookup fails the OBB file is tried; if neither gives a
                // descriptor, the asset lookup's FileNotFoundException is thrown and caught as an
                // IOException below.
                if (null == afd && Cocos2dxHelper.getObbFile() != null) {
                    afd = Cocos2dxHelper.getObbFile().getAssetFileDescriptor(assetPath);
                }
                if (null == afd) {
                    throw missing;
                }
                try {
                    mediaPlayer.setDataSource(
                            afd.getFileDescriptor(),
                            afd.getStartOffset(),
                            afd.getLength());
                } finally {
                    // The descriptor is closed right after handing it to the player, even when
                    // setDataSource throws.
                    afd.close();
                }
            } else {
                mediaPlayer.setDataSource(activity, videoUri);
            }

            mediaPlayer.prepareAsync();

            // prepareAsync returns at once, and state 1 still counts as not playable in
            // isInPlaybackState.
            currentState = 1;
        } catch (IOException ex) {
            Log.w(tag, "Unable to open content: " + videoUri, ex);
            currentState = -1;
            targetState = -1;
            errorHandler.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        } catch (IllegalArgumentException ex) {
            Log.w(tag, "Unable to open content: " + videoUri, ex);
            currentState = -1;
            targetState = -1;
            errorHandler.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        preparedListener = l;
    }

    public void setOnCompletionListener(VideoEventListener l) {
        completionListener = l;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener l) {
        errorListener = l;
    }

    /**
     * Requires a player and a state other than -1, 0 or 1; for example state 3, set by start, or
     * 4, set by pause, passes.
     */
    public final boolean isInPlaybackState() {
        return (mediaPlayer != null &&
                currentState != -1 &&
                currentState != 0 &&
                currentState != 1);
    }

    @Override
    public final boolean canPause() {
        return true;
    }

    @Override
    public final boolean canSeekBackward() {
        return true;
    }

    @Override
    public final boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        return mediaPlayer.getAudioSessionId();
    }

    @Override
    public int getBufferPercentage() {
        if (mediaPlayer != null) {
            return bufferPercentage;
        }
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        if (isInPlaybackState()) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public int getDuration() {
        if (isInPlaybackState()) {
            // A positive duration is cached; outside playback it is reset, so a released view
            // returns -1.
            if (duration > 0) {
                return duration;
            }
            duration = mediaPlayer.getDuration();
            return duration;
        }
        duration = -1;
        return duration;
    }

    @Override
    public final boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    @Override
    public final void pause() {
        if (isInPlaybackState()) {
            // Pausing only touches the player when it is actually playing, then sends event 1 with
            // playerId; the listener must be a VideoEventDispatcher for that cast.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                currentState = 4;
                if (completionListener != null) {
                    ((VideoEventDispatcher) completionListener).dispatchEvent(playerId, 1);
                }
            }
        }
        // targetState is recorded even when the player cannot pause yet.
        targetState = 4;
    }

    public final void release(boolean cleartargetstate) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = 0;
            if (cleartargetstate) {
                targetState = 0;
            }
        }
    }

    @Override
    public final void seekTo(int msec) {
        // Before playback the position is only stored in seekWhenPrepared instead of reaching the
        // player.
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = msec;
        }
    }

    public void setUserInputEnabled(boolean inputEnabled) {
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public final void setVideoUri(Uri uri) {
        videoUri = uri;
        // Clearing the video size makes layoutVideo and onMeasure fall back to the box size until
        // a new size is known.
        seekWhenPrepared = 0;
        videoWidth = 0;
        videoHeight = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Once the video size is known the computed display size is reported, otherwise the stored
        // surface size.
        if (videoWidth != 0 && videoHeight != 0) {
            setMeasuredDimension(displayWidth, displayHeight);
            Log.i(tag, displayWidth + ":" + displayHeight);
        } else {
            setMeasuredDimension(surfaceWidth, surfaceHeight);
            Log.i(tag, surfaceWidth + ":" + surfaceHeight);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public void setVisibility(int visibility) {
        // Hiding records whether playback was running and its position in seekWhenPrepared without
        // pausing; any other visibility, including GONE, restarts playback if it was running.
        if (visibility == View.INVISIBLE) {
            resumeAfterVisible = isPlaying();
            if (resumeAfterVisible) {
                seekWhenPrepared = getCurrentPosition();
            }
        } else if (resumeAfterVisible) {
            start();
            resumeAfterVisible = false;
        }
        super.setVisibility(visibility);
    }

    @Override
    public final void start() {
        // start only reaches the player in a playback state and then sends event 0 with playerId;
        // targetState 3 is recorded either way.
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = 3;
            if (completionListener != null) {
                ((VideoEventDispatcher) completionListener).dispatchEvent(playerId, 0);
            }
        }
        targetState = 3;
    }
}
