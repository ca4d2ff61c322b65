/*
 * Wraps one activity; for each event it hands the activity's c method a lambda that calls the
 * native video callback with the player id and event code.
 */
package unnamed;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxVideoHelper;

/**
 * Hands a video player's events (0 playing, 1 paused, 3 completed) to the game on its thread.
 */
public final class VideoEventDispatcher implements VideoEventListener {
    public final Cocos2dxActivity activity;

    public VideoEventDispatcher(Cocos2dxActivity activity) {
        this.activity = activity;
    }

    /**
     * The lambda captures playerId and event, so native code receives the values from this call.
     */
    public final void dispatchEvent(int playerId, int event) {
        activity.c(() -> Cocos2dxVideoHelper.nativeExecuteVideoCallback(playerId, event));
    }
}
