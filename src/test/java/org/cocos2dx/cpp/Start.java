package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import server.LinkReceiver;
import unnamed.AdState;

/**
 * The start: launches AppActivity under Robolectric, with the manifest's PubApplication, plays the
 * engine's part and prints the app's log. README's start command runs it; a run's settings come
 * as -D options. Without deeplink.receiver it starts the stand-in link receiver and points the
 * app at it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        LinkReceiver receiver = null;
        if (System.getProperty("deeplink.receiver") == null) {
            receiver = new LinkReceiver();
            System.setProperty("deeplink.receiver", receiver.address());
        }
        ActivityController<AppActivity> app = Robolectric.buildActivity(AppActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // The game shows an interstitial at the end of a level.
        AdState.adPage = "level_end";
        AdState.interstitialAd.showAd();
        shadowOf(Looper.getMainLooper()).idle();

        Thread.sleep(Long.getLong("start.seconds", 3) * 1000);
        if (receiver != null) {
            System.out.println("link receiver got: " + receiver.reports);
            receiver.stop();
        }
        app.pause().stop().destroy();
    }
}
