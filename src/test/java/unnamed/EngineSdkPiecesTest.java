/*
 * Exercises WebViewClient wrappers for several kinds of host, backend-based transport event
 * scheduling, a font loader, playback queue analytics, track selection, popup touch timing, a
 * layout callback and reflective proxies. A fresh Activity and WebView are built for each test
 * instance. Most checks record into calls and compare the whole list, so both the outcomes and
 * their order are asserted. tearDown clears static URL filters, intercepted store URLs and the
 * billing-connected flag, which would otherwise carry over between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AnalyticsTrackerTest.logs;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import com.facebook.internal.t0;
import com.ironsource.sdk.controller.OpenUrlActivity;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EngineSdkPiecesTest {
    /**
     * Proxy targets: Banner shows that an ignoring proxy returns null from a non-void method, and
     * BillingListener's two callbacks flip the connected flag.
     */
    public interface Banner { void load(String bid); String placementId(); }
    public interface BillingListener { void onBillingSetupFinished(Object result); void onBillingServiceDisconnected(); }

    private final List<Object> calls = new ArrayList<>();
    /**
     * Built during field initialisation, so each test method gets its own set-up Activity and
     * WebView.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final WebView webView = new WebView(activity);

    @After
    public void tearDown() {
        UrlFilter.handlers.clear();
        AdStateHandler.getInstance().interceptedUrls.clear();
        IapBillingState.isConnected().set(false);
    }

    @Test
    public void wrappedClientGetsCallbacksUnlessAFilterTakesTheUrl() {
        WebResourceResponse response = new WebResourceResponse("text/plain", "UTF-8", null);
        // With byte 5, DelegatingWebViewClient forwards page-finished, error, intercept and
        // override calls to the wrapped client.
        WebViewClient client = new DelegatingWebViewClient(new WebViewClient() {
            @Override public void onPageFinished(WebView view, String url) { calls.add("finished " + url); }
            @Override public void onReceivedError(WebView view, int code, String text, String url) { calls.add("error " + code); }
            @Override public boolean shouldOverrideUrlLoading(WebView view, String url) { calls.add("asked " + url); return url.startsWith("market:"); }
            @Override public WebResourceResponse shouldInterceptRequest(WebView view, String url) { return response; }
        }, (byte) 5);
        // A filter that claims intent: links. URLs it claims are overridden without consulting the
        // wrapped client.
        UrlFilter.handlers.add(url -> url.startsWith("intent:"));
        client.onPageFinished(webView, "https://a.example/");
        client.onReceivedError(webView, -2, "lookup", "https://a.example/");
        // The intercepted response is the wrapped client's very object, passed through unchanged.
        assertSame(response, client.shouldInterceptRequest(webView, "https://a.example/x.js"));
        // market: URLs are overridden because the wrapped client says so, and the "asked" entry
        // shows that it was consulted.
        assertTrue(client.shouldOverrideUrlLoading(webView, "market://details?id=1"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://a.example/next"));
        // The intent URL returns true with no "asked" entry, so filters run before the wrapped
        // client.
        assertTrue(client.shouldOverrideUrlLoading(webView, "intent://scan"));
        assertEquals(List.of("finished https://a.example/", "error -2", "asked market://details?id=1", "asked https://a.example/next"), calls);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void otherKindsHandUrlsAndErrorsToTheirHosts() {
        ConsentFormView consent = new ConsentFormView(activity,
                new ConsentFormController(error -> calls.add(error.code + " " + error.message), (action, command) -> calls.add("consent " + action)));
        WebViewClient consentClient = shadowOf(consent).getWebViewClient();
        assertTrue(consentClient.shouldOverrideUrlLoading(consent, "consent://dismiss?status=1"));
        assertFalse(consentClient.shouldOverrideUrlLoading(consent, "https://forms.example/"));
        // The load error becomes a form error with code 2, and its message is built from the
        // WebView code, the URL and the description.
        consentClient.onReceivedError(consent, -2, "lookup", "https://forms.example/");
        consentClient.onPageFinished(consent, "https://forms.example/");
        // Finishing the page twice still logs "Wall html loaded." only once.
        consentClient.onPageFinished(consent, "https://forms.example/");
        assertEquals(List.of("Wall html loaded."), logs("UserMessagingPlatform"));

        // With byte 0, an error on an ad view becomes a load-error message that includes the
        // status code.
        new DelegatingWebViewClient(new AdViewErrorListener() {
            @Override public void onLoadError(String message) { calls.add(message); }
            @Override public void onRendererGone(String message) { calls.add(message); }
        }, (byte) 0).onReceivedError(webView, -6, "refused", "https://ad.example/");

        OpenUrlActivity opener = Robolectric.buildActivity(OpenUrlActivity.class).create().get();
        opener.c = new ConnectivityManagerHolder();
        opener.c.messageSink = calls::add;
        WebViewClient openerClient = new DelegatingWebViewClient(opener, (byte) 2);
        // A URL matching an interceptedUrls entry starts an activity with that URI, finishes the
        // opener and sends a JSON message to messageSink. Other URLs return false.
        AdStateHandler.getInstance().interceptedUrls.add("play.google.com");
        assertFalse(openerClient.shouldOverrideUrlLoading(webView, "https://ad.example/next"));
        assertTrue(openerClient.shouldOverrideUrlLoading(webView, "https://play.google.com/store?id=x"));
        assertEquals(Uri.parse("https://play.google.com/store?id=x"), shadowOf(opener).getNextStartedActivity().getData());
        assertTrue(opener.isFinishing());

        // The dialog URL itself loads normally. A URL under the redirect prefix completes with its
        // access token, and an error reports the code and the failing URL.
        assertFalse(facebookDialogClient().shouldOverrideUrlLoading(webView, "https://m.facebook.com/v2.3/dialog/oauth"));
        assertTrue(facebookDialogClient().shouldOverrideUrlLoading(webView, "fbconnect://success?access_token=tok"));
        facebookDialogClient().onReceivedError(webView, -2, "lookup", "https://m.facebook.com/dialog/oauth");

        AdFrameView frame = new AdFrameView(activity, "https://ads.example/");
        frame.listener = new AdFrameListener() {
            @Override public void onFailure(ErrorDetails error) { calls.add("failure " + error.code); }
            @Override public void onFailureCode(int code) { calls.add("code " + code); }
            @Override public void onResized() { calls.add("resized"); }
            @Override public void onClicked() { calls.add("clicked"); }
            @Override public void onLeftApplication() { calls.add("left"); }
        };
        WebViewClient frameClient = shadowOf(frame.webView).getWebViewClient();
        assertFalse(frameClient.shouldOverrideUrlLoading(frame.webView, "https://ads.example/ad.html"));
        // adResized with height 50 sets the WebView height to 100 under the xhdpi qualifier, so
        // the requested height is scaled by screen density.
        assertTrue(frameClient.shouldOverrideUrlLoading(frame.webView, "gmsg://adResized?height=50"));
        assertEquals(100, frame.webView.getLayoutParams().height);
        // noAdLoaded collapses the height to 0 and reports both a failure and a failure code of 3.
        assertTrue(frameClient.shouldOverrideUrlLoading(frame.webView, "gmsg://noAdLoaded"));
        assertEquals(0, frame.webView.getLayoutParams().height);
        // Any other web URL is opened in an activity and reported as clicked and then as leaving
        // the application.
        assertTrue(frameClient.shouldOverrideUrlLoading(frame.webView, "https://shop.example/item"));
        assertEquals(Uri.parse("https://shop.example/item"), shadowOf(activity).getNextStartedActivity().getData());

        assertEquals(List.of("consent dismiss", "2 WebResourceError(-2, https://forms.example/): lookup",
                "ISNAdViewWebClient | External Adunit failed to load.onReceivedError Status code: -6", "{\"name\":\"interceptedUrlToStore\"}",
                "fb tok", "fb -2 https://m.facebook.com/dialog/oauth", "resized", "failure 3", "code 3", "clicked", "left"), calls);
    }

    /**
     * Returns a new client on each call. The wrapped dialog's listener records either the access
     * token or the error code with the failing URL.
     */
    private WebViewClient facebookDialogClient() {
        return new DelegatingWebViewClient(new t0(activity, "fbconnect://success", (values, error) -> calls.add(error == null
                ? "fb " + values.getString("access_token") : "fb " + ((com.facebook.q) error).errorCode + " " + ((com.facebook.q) error).failingUrl)), (byte) 3);
    }

    @Test
    public void transportEventIsStoredDecoratedUnderItsBackendOnTheSchedulersExecutor() {
        BackendRegistry registry = new BackendRegistry();
        EventRecord decorated = new EventRecord();
        // Only the cct backend is registered, and its decorate step returns the decorated record.
        registry.register("cct", (EventBackend) event -> decorated);
        List<Runnable> queued = new ArrayList<>();
        // The executor only collects runnables, so nothing is stored until the test drains queued.
        EventScheduler scheduler = new EventScheduler(registry, queued::add);
        new DispatchTask2(scheduler, new EventRoute("cct"), null, new EventRecord()).run();
        // A route naming an unregistered backend leaves no pending entry.
        new DispatchTask2(scheduler, new EventRoute("missing"), null, new EventRecord()).run();
        assertTrue(scheduler.pending.isEmpty());
        queued.forEach(Runnable::run);
        assertEquals(Set.of("cct"), scheduler.pending.keySet());
        // The record kept under cct is the decorated one, not the record that was passed in.
        assertEquals(List.of(decorated), scheduler.pending.get("cct"));
    }

    @Test
    public void fontLoadFailureReachesTheCallbackAndShutsTheExecutor() throws Exception {
        CompletableFuture<Throwable> failure = new CompletableFuture<>();
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // FontLoaderTask fails with the provider-not-available error here. The failure reaches
        // onFailed, and the executor is shut down afterwards.
        new DispatchTask2(new FontLoaderTask(activity), new AdTypeChecker() {
            @Override public void onLoaded(Object fontData) { failure.complete(null); }
            @Override public void onFailed(Throwable error) { failure.complete(error); }
        }, executor, (byte) 4).run();
        // Waits up to five seconds because the callback comes from the executor's thread.
        assertEquals("EmojiCompat font provider not available on this device.", failure.get(5, TimeUnit.SECONDS).getMessage());
        assertTrue(executor.isShutdown());
    }

    @Test
    public void playbackAnalyticsTracksTheQueueAndRelaysSourceEvents() {
        MediaPeriodKey ad = new MediaPeriodKey("p0", 0, 0, 1);
        MediaPeriodKey content = new MediaPeriodKey("p0", -1, -1, 1);
        MediaPeriodKey next = new MediaPeriodKey("p1", -1, -1, 2);
        // The engine reports period p0 with no ad playing, which makes content the current period.
        PlaybackAnalytics analytics = new PlaybackAnalytics(new PlayerEngine() {
            @Override public PlaybackTimeline getCurrentTimeline() { return new PlaybackTimeline(List.of("p0", "p1")); }
            @Override public int getCurrentPeriodIndex() { return 0; }
            @Override public int getCurrentAdGroupIndex() { return -1; }
            @Override public int getCurrentAdIndexInAdGroup() { return -1; }
        });
        PeriodQueueTracker tracker = analytics.periodTracker;
        // After the update, playing is the queue's first entry (ad), reading is the given next,
        // current is the entry matching the engine's position (content), and every queued period
        // gets a timeline entry.
        new DispatchTask2(new PeriodQueueUpdate(analytics), new QueueBuilder().add(ad).add(content).add(next), next, (byte) 10).run();
        assertEquals(List.of(ad, content, next), tracker.queue);
        assertSame(ad, tracker.playingPeriod);
        assertSame(next, tracker.readingPeriod);
        assertSame(content, tracker.currentPeriod);
        assertEquals(Set.of(ad, content, next), tracker.timelines.keySet());
        // An empty queue update leaves the playing and current periods as they were.
        new DispatchTask2(new PeriodQueueUpdate(analytics), new QueueBuilder(), null, (byte) 10).run();
        assertSame(ad, tracker.playingPeriod);
        assertSame(content, tracker.currentPeriod);
        MediaEventInfo info = new MediaEventInfo();
        analytics.listeners.add((SourceEventListener) (window, period, data) -> calls.add(window + " " + (period == next) + " " + (data == info)));
        // The source event reaches each listener with the window index and period from the pair
        // and the same info object.
        new DispatchTask2(new AnalyticsListenerEntry(new ListenerRegistry(analytics)), Pair.create(2, next), info, (byte) 14).run();
        assertEquals(List.of("2 true true"), calls);
    }

    /**
     * A 200 by 100 popup shown at the window's origin, so x values decide whether a touch falls
     * inside it.
     */
    private PopupWindow shownPopup() {
        PopupWindow popup = new PopupWindow(new View(activity), 200, 100);
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        return popup;
    }

    @Test
    public void choosingATrackMakesItTheOnlyOverrideOfItsTypeAndClosesSettings() {
        PlayerControls controls = new PlayerControls(new SettingsAdapter(3), shownPopup());
        TrackGroupInfo english = new TrackGroupInfo(1);
        TrackGroupInfo german = new TrackGroupInfo(1);
        TrackParametersBuilder initial = new TrackParametersBuilder();
        // The starting parameters override the german group and disable track type 1.
        initial.overrides.put(german, new TrackOverride(german, List.of(0)));
        initial.disabledTrackTypes.add(1);
        PlayerImpl player = new PlayerImpl();
        TrackParameters before = new TrackParameters(initial);
        player.setTrackSelectionParameters(before);
        View.OnClickListener click = new ClickDispatcher(new TrackAdapter(controls, (byte) 0), player, english,
                new TrackInfo(new TrackGroupEntry(english), 2, "English"), (byte) 0);
        // While command 29 is not in availableCommands, a click leaves the parameters untouched
        // and the settings window open.
        click.onClick(null);
        assertSame(before, player.getTrackSelectionParameters());
        assertTrue(controls.settingsWindow.isShowing());
        player.availableCommands.add(29);
        // With the command available, english replaces german as the only override of its type,
        // using track index 2. Type 1 is re-enabled, subtext 1 shows the label, and the settings
        // window closes.
        click.onClick(null);
        TrackParameters after = player.getTrackSelectionParameters();
        assertEquals(Set.of(english), after.overrides.keySet());
        assertEquals(List.of(2), after.overrides.get(english).trackIndices);
        assertTrue(after.disabledTrackTypes.isEmpty());
        assertEquals("English", controls.settingsAdapter.subtexts[1]);
        assertFalse(controls.settingsWindow.isShowing());
    }

    private static MotionEvent touch(int action, float x) {
        // A single-pointer event at x with y fixed at 10, so only x decides whether it lands
        // inside the popup.
        return MotionEvent.obtain(0, 0, action, x, 10, 0);
    }

    @Test
    public void pressInsideThePopupSchedulesItsResizeAndReleaseCancelsIt() {
        PopupWindow popup = shownPopup();
        View.OnTouchListener dropDown = new MultiTouchListener(new DropDownPopup(popup), (byte) 0);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // A press at x 300 is outside the 200-wide popup, so the input method mode stays unchanged
        // even after a second.
        assertFalse(dropDown.onTouch(webView, touch(MotionEvent.ACTION_DOWN, 300)));
        looper.idleFor(Duration.ofSeconds(1));
        assertEquals(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE, popup.getInputMethodMode());
        // A press at x 10 is inside, but the release cancels the scheduled change before it fires.
        assertFalse(dropDown.onTouch(webView, touch(MotionEvent.ACTION_DOWN, 10)));
        assertFalse(dropDown.onTouch(webView, touch(MotionEvent.ACTION_UP, 10)));
        looper.idleFor(Duration.ofSeconds(1));
        assertEquals(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE, popup.getInputMethodMode());
        // Without a release, 250 ms is enough for the scheduled change to set the mode to
        // NOT_NEEDED.
        dropDown.onTouch(webView, touch(MotionEvent.ACTION_DOWN, 10));
        looper.idleFor(Duration.ofMillis(250));
        assertEquals(PopupWindow.INPUT_METHOD_NOT_NEEDED, popup.getInputMethodMode());
    }

    @Test
    public void layoutTaskPassesTheLayoutToTheCallback() {
        Bundle extras = new Bundle();
        // The task runs synchronously and passes its six values to the callback unchanged and in
        // order.
        new ActivityLayoutTask(new LayoutCallbackWrapper((left, top, right, bottom, state, bundle) ->
                calls.add(List.of(left, top, right, bottom, state, bundle)), null), 1, 2, 3, 4, 5, extras).run();
        assertEquals(List.of(List.of(1, 2, 3, 4, 5, extras)), calls);
    }

    @Test
    public void facebookProxiesIgnoreCallsOrTrackTheBillingConnection() {
        // The object from a(Banner.class) accepts calls without effect, and its String method
        // returns null.
        Banner banner = (Banner) new com.facebook.ads.internal.dynamicloading.b().a(Banner.class);
        banner.load("bid");
        assertNull(banner.placementId());
        // ProxyHandler with byte 0 sets the billing-connected flag on setup and clears it on
        // disconnect.
        BillingListener billing = (BillingListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {BillingListener.class}, new ProxyHandler((byte) 0));
        billing.onBillingSetupFinished(null);
        assertTrue(IapBillingState.isConnected().get());
        billing.onBillingServiceDisconnected();
        assertFalse(IapBillingState.isConnected().get());
    }
}
