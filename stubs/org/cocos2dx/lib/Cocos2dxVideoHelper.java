package org.cocos2dx.lib;

/**
 * Stand-in for the engine's video natives: a player's events (0 playing, 1 paused, 3 completed)
 * reach the game's log.
 */
public final class Cocos2dxVideoHelper {

    public static void nativeExecuteVideoCallback(int playerId, int event) {
        Cocos2dxActivity.toGame("videoEvent", playerId + ":" + event);
    }
}
