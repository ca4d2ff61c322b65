/*
 * One test method drives a scripted session in order. It first fills in missing properties, starts
 * local servers and registers Play services, then sets up the activity and drains the main looper.
 * Next come a purchase, an interstitial, web view client callbacks and a video, each followed by
 * looper idling where work was posted. It then waits in real time, prints what any servers it
 * started collected, stops them and takes the activity through the rest of its lifecycle.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import server.IapServer;
import server.LinkReceiver;
import unnamed.AdState;
import unnamed.BillingManager;
import unnamed.GameWebView;
import unnamed.SkuInfoStore;
import unnamed.VideoEventDispatcher;
import unnamed.VideoPlayerView;

/**
 * The start: launches AppActivity under Robolectric, with the manifest's PubApplication, plays the
 * engine's part and prints the app's log. README's start command runs it; a run's settings come
 * as -D options. Without deeplink.receiver (iap.server) it starts the stand-in link receiver (the
 * publisher's purchase server) and points the app at it; without billing.products the store sells
 * the app's two products. The device has Play services.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        // Sends Robolectric's captured log to standard output so the run shows the app's log as it
        // happens.
        ShadowLog.stream = System.out;
        LinkReceiver receiver = null;
        // A receiver passed with -D is kept; only a missing one starts a local receiver, whose
        // non-null handle later decides what to print and stop.
        if (System.getProperty("deeplink.receiver") == null) {
            receiver = new LinkReceiver();
            System.setProperty("deeplink.receiver", receiver.address());
        }
        IapServer iap = null;
        if (System.getProperty("iap.server") == null) {
            iap = new IapServer();
            System.setProperty("iap.server", iap.address());
        }
        if (System.getProperty("billing.products") == null) {
            // Entries are separated by commas; each has the form id:number:currency.
            System.setProperty("billing.products", "com.onehit.babymansion.puzzle.coins.199:1990000:USD,"
                    + "com.onehit.babymansion.puzzle.coins.499:4990000:USD");
        }
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        // Installed before the activity is built, so the app already sees Play services during
        // startup.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
        ActivityController<AppActivity> app = Robolectric.buildActivity(AppActivity.class).setup();
        // Runs everything the launch posted to the main thread before the scripted steps begin.
        shadowOf(Looper.getMainLooper()).idle();

        // The game shows its shop from the catalogue and starts a purchase; the store stand-in
        // leaves it unpaid, so the game hears nothing more of it.
        System.out.println("catalogue: " + SkuInfoStore.skuInfo);
        // The id is the first of the default products.
        BillingManager.INSTANCE.purchase(app.get(), "com.onehit.babymansion.puzzle.coins.199");

        // The game shows an interstitial at the end of a level.
        AdState.adPage = "level_end";
        AdState.interstitialAd.showAd();
        // Drains the main looper so anything showAd posted runs now.
        shadowOf(Looper.getMainLooper()).idle();

        // The game opens its web view; Robolectric's WebView loads nothing, so the browser's part
        // is played here: a page calls the game through its scheme, a link asks to load, a page
        // finishes.
        AppActivity activity = app.get();
        FrameLayout layout = activity.findViewById(android.R.id.content);
        GameWebView webView = new GameWebView(activity, 1);
        webView.scheme = "game";
        layout.addView(webView);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.shouldOverrideUrlLoading(webView, "game://close?from=help");
        client.shouldOverrideUrlLoading(webView, "https://help.example.org/faq");
        client.onPageFinished(webView, "https://help.example.org/faq");

        // The game plays a video (the setting video, a URL or a file) over its view.
        String video = System.getProperty("video", "https://cdn.example.org/intro.mp4");
        // ShadowMediaPlayer needs media info for a data source before it can play it: this
        // registers 2000 ms of length and no preparation delay for the same URI the player is
        // given below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(video)), new ShadowMediaPlayer.MediaInfo(2000, 0));
        VideoPlayerView player = new VideoPlayerView(activity);
        player.playerId = 1;
        player.setOnCompletionListener(new VideoEventDispatcher(activity));
        layout.addView(player);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(player).getFakeSurfaceHolder();
        // Robolectric creates no real surface, so each registered callback is told by hand that
        // the surface exists, before the URL is set.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        player.setVideoURL(video);
        player.start();
        // Advances the main looper 3 seconds, past the 2-second video, so playback ends and the
        // completion listener fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // Then waits in real time for start.seconds (default 3), giving background work time to
        // reach the local servers.
        Thread.sleep(Long.getLong("start.seconds", 3) * 1000);
        // Only servers this run started are printed and stopped.
        if (receiver != null) {
            System.out.println("link receiver got: " + receiver.reports);
            receiver.stop();
        }
        if (iap != null) {
            System.out.println("purchase server got uploads: " + iap.uploads + ", orders: " + iap.orders.keySet());
            iap.stop();
        }
        // Walks the activity through the rest of its lifecycle so its shutdown code runs too.
        app.pause().stop().destroy();
    }
}
