package org.cocos2dx.lib;

import java.util.function.BiPredicate;

/**
 * Stand-in for the engine's web view natives: what the app reports reaches the game's log.
 * shouldStartLoading is the game's answer to a load request (every load goes on unless the game
 * sets another).
 */
public final class Cocos2dxWebViewHelper {
    public static BiPredicate<Integer, String> shouldStartLoading = (viewTag, url) -> true;

    public static boolean _shouldStartLoading(int viewTag, String url) {
        boolean start = shouldStartLoading.test(viewTag, url);
        Cocos2dxActivity.toGame("webViewShouldStartLoading", viewTag + ":" + url + " -> " + start);
        return start;
    }

    public static void _didFinishLoading(int viewTag, String url) {
        Cocos2dxActivity.toGame("webViewDidFinishLoading", viewTag + ":" + url);
    }

    public static void _didFailLoading(int viewTag, String url) {
        Cocos2dxActivity.toGame("webViewDidFailLoading", viewTag + ":" + url);
    }

    public static void _onJsCallback(int viewTag, String message) {
        Cocos2dxActivity.toGame("webViewJsCallback", viewTag + ":" + message);
    }
}
