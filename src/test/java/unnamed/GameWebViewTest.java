/*
 * Checks that the web view's client hands URLs in its configured scheme to the game as callbacks,
 * and asks the game through the static Cocos2dxWebViewHelper.shouldStartLoading hook whether other
 * URLs may load. Page-finished and load-error events are forwarded to the game as well. Each
 * forwarded event is confirmed by polling the shared "cocos2d-x" log that
 * AnalyticsTrackerTest.logs reads. The hook is static, so it is reset after each test.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.AnalyticsTrackerTest.logs;

import android.webkit.WebViewClient;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.Cocos2dxWebViewHelper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameWebViewTest {

    @After
    public void tearDown() {
        // The test replaces this static hook, so it is set back to allowing every load; otherwise
        // later tests would inherit the refusing rule.
        Cocos2dxWebViewHelper.shouldStartLoading = (viewTag, url) -> true;
    }

    /**
     * Polls up to 100 times at 20 ms each, about two seconds in all, because the game receives
     * events asynchronously. The final assertion uses the expected line as its message, so a
     * failure names the event that never arrived.
     */
    static void awaitGame(String line) throws InterruptedException {
        for (int i = 0; i < 100 && !logs("cocos2d-x").contains(line); i++) {
            Thread.sleep(20);
        }
        assertTrue(line, logs("cocos2d-x").contains(line));
    }

    @Test
    public void pagesReachTheGameAndTheGameDecidesLoads() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        GameWebView webView = new GameWebView(activity, 7);
        webView.scheme = "game";
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // A URL in the configured scheme "game" is overridden (true) and reaches the game as a
        // callback, with the view tag 7 written before the URL.
        assertTrue(client.shouldOverrideUrlLoading(webView, "game://reward?coins=5"));
        awaitGame("game <- webViewJsCallback(7:game://reward?coins=5)");

        // While the hook allows every load, an ordinary URL is not overridden; once the hook
        // refuses URLs containing "ads", the client overrides such a URL to stop it loading.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.org/help"));
        Cocos2dxWebViewHelper.shouldStartLoading = (viewTag, url) -> !url.contains("ads");
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://example.org/ads"));
        // Even a string that is not a URI is passed to the hook, and the log records both the
        // question and the game's answer of true.
        assertFalse(client.shouldOverrideUrlLoading(webView, "not a uri"));
        awaitGame("game <- webViewShouldStartLoading(7:not a uri -> true)");

        // Both events are forwarded with the view tag and the URL, and the order of the two awaits
        // does not matter because each polls independently.
        client.onPageFinished(webView, "https://example.org/help");
        client.onReceivedError(webView, -2, "host lookup", "https://example.org/gone");
        awaitGame("game <- webViewDidFinishLoading(7:https://example.org/help)");
        awaitGame("game <- webViewDidFailLoading(7:https://example.org/gone)");
    }
}
