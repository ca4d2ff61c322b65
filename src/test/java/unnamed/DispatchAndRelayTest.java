/*
 * Robolectric tests drive MultiTypeHandler and DispatchRunnable, then check where each result
 * lands. A result can reach a listener only after the main looper is drained, appear as a log line
 * read through AnalyticsTrackerTest.logs, arrive as an event at a local LinkReceiver, or show up
 * as a field set on the target. Several tests write process-wide singletons: the interstitial and
 * banner listeners, the sent-event list and the excluded-class set. tearDown resets each of them
 * after every test so that tests stay independent. setRecordingListener and loadTask record into
 * heard, and idleMain runs whatever was posted to the main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.lang.reflect.Proxy;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import javax.net.ssl.SSLSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.LinkReceiver;

@RunWith(RobolectricTestRunner.class)
public class DispatchAndRelayTest {
    /**
     * Most tests call TYPE_0. One test contrasts it with TYPE_26 to show that the outcome follows
     * the chosen constant.
     */
    private static final MultiTypeHandler HANDLER = MultiTypeHandler.TYPE_0;
    private static final String AES_GCM = "type.googleapis.com/google.crypto.tink.AesGcmKey";
    /**
     * A sink that does nothing, passed only as a dependency of ObjectHolder. toString gives it a
     * readable name in failure output.
     */
    private static final StatsSink AD_SINK = new StatsSink() {
        @Override public void onEvent(int id, java.util.Map<String, Object> fields) { }
        @Override public String toString() { return "ad-sink"; }
    };
    /**
     * Every recording callback appends here, so assertions check both what was heard and in what
     * order. Where it matters, an entry starts with the onMain tag to record the thread.
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * Created by loadTask and stopped in tearDown, so the receiver is shut down even when an
     * assertion fails.
     */
    private LinkReceiver tracker;

    /**
     * JUnit runs this after every test, failing ones included. The listeners, sent events and
     * excluded classes are static, so a listener left set would let one test's callbacks land in
     * another test's heard list.
     */
    @After
    public void tearDown() {
        InterstitialListenerWrapper.getInstance().listener = null;
        BannerCallbackBridge.instance.listener = null;
        DefaultEventSenderFactory.getInstance().sentEvents.clear();
        ExcludedClasses.excluded.remove(MultiTypeHandler.class);
        // tracker stays null in tests that never call loadTask.
        if (tracker != null) tracker.stop();
    }

    /**
     * Posted callbacks do not run until this drains the main looper. Asserting before and after it
     * shows whether a call was posted or made inline.
     */
    private static void idleMain() { shadowOf(Looper.getMainLooper()).idle(); }
    /**
     * Tags an entry with the thread that ran it, so a test can prove delivery on the main looper.
     */
    private static String onMain() { return Looper.myLooper() == Looper.getMainLooper() ? "main" : "other"; }

    /**
     * Installs a recording listener on the shared wrapper. Load failures are recorded as "load"
     * entries and display failures as "show" entries, each with the thread tag.
     */
    private void setRecordingListener() {
        InterstitialListenerWrapper.getInstance().listener = new LevelPlayInterstitialListener() {
            @Override public void onAdLoadFailed(AdError e) { heard.add(onMain() + " load " + e); }
            @Override public void onAdDisplayFailed(AdError e, AdInfoHolder info) { heard.add(onMain() + " show " + e + " " + info); }
        };
    }

    @Test
    public void interstitialFailuresReachThePublisherListenerOnTheUiThread() {
        setRecordingListener();
        // Neither call reaches the listener inline: heard stays empty until idleMain. The expected
        // text shows that an AdError renders as errorCode=…, errorMessage=… from the
        // IronSourceError it was built from.
        HANDLER.onAdDisplayFailed(new IronSourceError(509, "show failed"), new AdInfo("is-1"));
        // onAdLoaded with an error reaches the listener's onAdLoadFailed, as the "load" entry
        // below shows.
        HANDLER.onAdLoaded(new IronSourceError(510, "no fill"));
        assertTrue(heard.isEmpty());
        idleMain();
        // Entries appear in call order, so the two posts run first in, first out.
        assertEquals(List.of("main show errorCode=509, errorMessage=show failed is-1", "main load errorCode=510, errorMessage=no fill"), heard);
    }

    @Test
    public void interstitialFailuresWithoutListenerAreOnlyLogged() {
        HANDLER.onAdDisplayFailed(new IronSourceError(509, "show failed"), new AdInfo("is-1"));
        HANDLER.onAdLoaded(new IronSourceError(510, "no fill"));
        // The listener is set after both calls but before the looper runs, and still hears
        // nothing. So whether to notify is decided at call time, and with no listener only the log
        // line is written.
        setRecordingListener();
        idleMain();
        assertTrue(heard.isEmpty());
        // The log lines format code and message with colons, unlike AdError's toString, which uses
        // equals signs.
        assertEquals(List.of("LevelPlayInterstitialAdListener.onAdDisplayFailed() adInfo: is-1 error: errorCode:509, errorMessage:show failed",
                "LevelPlayInterstitialAdListener.onAdLoaded() error: errorCode:510, errorMessage:no fill"), AnalyticsTrackerTest.logs("LevelPlay CALLBACK"));
    }

    @Test
    public void anrListenerGivesUpByThrowing() {
        // onRecovered must return normally; only onGiveUp throws, and its message is checked
        // exactly.
        HANDLER.onRecovered();
        assertEquals("ANRHandler has given up", assertThrows(RuntimeException.class, HANDLER::onGiveUp).getMessage());
    }

    /**
     * Builds a real TextView with the given input type and text and asks isSensitiveTextView, so
     * either the type flags or the content can make the field sensitive.
     */
    private static boolean sensitive(int inputType, String text) {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setInputType(inputType);
        view.setText(text);
        return MultiTypeHandler.isSensitiveTextView(view);
    }

    @Test
    public void onlyPasswordCardPhoneAndEmailFieldsAreSensitive() {
        // The input type alone marks this field as sensitive, even with empty text.
        assertTrue(sensitive(128, ""));
        // A plain text field becomes sensitive through its content, here a grouped 16-digit
        // number.
        assertTrue(sensitive(1, "5555 5555 5555 4444"));
        assertTrue(sensitive(3, ""));
        assertTrue(sensitive(1, "player@example.com"));
        // Changing only the last digit clears the result, so the check looks at more than the
        // digit count or the grouping.
        assertFalse(sensitive(1, "5555 5555 5555 4445"));
        // Eleven digits in a card-like grouping are not enough.
        assertFalse(sensitive(1, "4111 1111 111"));
        assertFalse(sensitive(1, "hello"));
        // A View that is not a TextView is never sensitive.
        assertFalse(MultiTypeHandler.isSensitiveTextView(new View(RuntimeEnvironment.getApplication())));
        // Putting MultiTypeHandler into ExcludedClasses turns detection off, even for the type-128
        // case that passed above, which is why tearDown removes it again.
        ExcludedClasses.excluded.add(MultiTypeHandler.class);
        assertFalse(sensitive(128, ""));
    }

    @Test
    public void localPrincipalComesFromACompleteAuthScopeOrElseTheTlsSession() {
        // First path: a target auth scope whose scheme is both connection-bound and complete
        // supplies the principal from its credentials.
        RequestContext request = new RequestContext(OperationType.LOAD);
        AuthExchangeState target = new AuthExchangeState();
        target.scheme = new AuthSchemeHandler() {
            public boolean isConnectionBound() { return true; }
            public boolean isComplete() { return true; }
        };
        target.credentials = new AuthCredentials(new UserPrincipal("player"));
        request.attributes.put("http.auth.target-scope", target);
        assertEquals("player", MultiTypeHandler.resolveLocalPrincipal(request).getName());
        // Second path: with no auth scope, the name must come from the connection's SSL session.
        // That session proxy returns the same principal for every method, so the test does not
        // depend on which SSLSession getter the code calls.
        ClassLoader loader = getClass().getClassLoader();
        SSLSession session = (SSLSession) Proxy.newProxyInstance(loader, new Class<?>[] {SSLSession.class}, (p, m, a) -> new UserPrincipal("tls"));
        RequestContext tls = new RequestContext(OperationType.LOAD);
        // This proxy answers true to isOpen and returns the session for every other method. The
        // session must therefore be reached through one of those methods on an open connection.
        tls.attributes.put("http.connection", Proxy.newProxyInstance(loader, new Class<?>[] {ClientConnection.class, ManagedConnection.class},
                (p, m, a) -> m.getName().equals("isOpen") ? (Object) true : session));
        assertEquals("tls", MultiTypeHandler.resolveLocalPrincipal(tls).getName());
    }

    /**
     * Narrows each int to a byte and wraps the bytes as the proto form of a SerializedParameters
     * with the given type URL and output prefix.
     */
    private static SerializedParameters aesGcm(String url, OutputPrefix prefix, int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) data[i] = (byte) bytes[i];
        return SerializedParameters.create(url, prefix, new ProtoBytes(data));
    }

    @Test
    public void aesGcmParametersAreParsedFromTheirProtoForm() throws Exception {
        // OutputPrefix.TINK maps to KeyVariant.TINK, and keySize is read from the proto bytes: the
        // trailing 32 becomes a keySize of 32.
        AesGcmSpec spec = (AesGcmSpec) HANDLER.parseParameters(aesGcm(AES_GCM, OutputPrefix.TINK, 0x10, 32));
        assertEquals(32, spec.keySize);
        assertEquals(KeyVariant.TINK, spec.variant);
        // The LEGACY prefix maps to the CRUNCHY variant.
        assertEquals(KeyVariant.CRUNCHY, ((AesGcmSpec) HANDLER.parseParameters(aesGcm(AES_GCM, OutputPrefix.LEGACY, 0x10, 16))).variant);
    }

    @Test
    public void badAesGcmParametersAreRefused() {
        // Each case breaks one rule: extra bytes after a valid size, a size of 17, a one-byte
        // proto that fails to parse (the ProtoParseException is kept as the cause), and a type URL
        // for another key type. The last case fails with IllegalArgumentException rather than
        // GeneralSecurityException.
        assertThrows(GeneralSecurityException.class, () -> HANDLER.parseParameters(aesGcm(AES_GCM, OutputPrefix.RAW, 0x10, 16, 0x18, 1)));
        assertThrows(GeneralSecurityException.class, () -> HANDLER.parseParameters(aesGcm(AES_GCM, OutputPrefix.RAW, 0x10, 17)));
        assertTrue(assertThrows(GeneralSecurityException.class, () -> HANDLER.parseParameters(aesGcm(AES_GCM, OutputPrefix.RAW, 0x00))).getCause() instanceof ProtoParseException);
        assertThrows(IllegalArgumentException.class, () -> HANDLER.parseParameters(aesGcm("type.googleapis.com/google.crypto.tink.AesEaxKey", OutputPrefix.RAW, 0x10, 16)));
    }

    @Test
    public void primitivesComeFromTheFactoryOfTheHandlersKeyType() {
        FallbackKey fallback = new FallbackKey() { };
        // Under TYPE_0 an unsupported key gives a GeneralSecurityException whose message ends with
        // the key's class name. TYPE_26 casts the key first and fails with ClassCastException.
        assertTrue(assertThrows(GeneralSecurityException.class, () -> HANDLER.createPrimitive(fallback)).getMessage().endsWith(fallback.getClass().getName()));
        assertThrows(ClassCastException.class, () -> MultiTypeHandler.TYPE_26.createPrimitive(fallback));
    }

    @Test
    public void extractorSourcesGiveAFreshDefaultFirstPairAndNoMidi() {
        // Every call builds new extractor objects, so callers never share extractor state. The
        // first is the default extractor and the second is the auxiliary one.
        StreamExtractor[] first = HANDLER.createExtractors();
        assertEquals(2, first.length);
        assertTrue(first[0] instanceof DefaultStreamExtractor && first[1] instanceof AuxStreamExtractor);
        assertNotSame(first[0], HANDLER.createExtractors()[0]);
        // The MIDI lookup throws ClassNotFoundException instead of returning null.
        assertThrows(ClassNotFoundException.class, HANDLER::getMidiExtractorConstructor);
    }

    @Test
    public void configMessageAnswersTheLiteRuntime() {
        // dynamicMethod is keyed by an int. 6 returns the default instance, which is also
        // registered in MessageLiteBase.defaultInstances. 1 returns byte 1, 3 returns schema info
        // that points back at that default, 4 returns a new message and 5 returns a builder that
        // builds a ConfigMessage.
        MessageLiteBase defaults = (MessageLiteBase) new ConfigMessage().dynamicMethod(6);
        assertSame(defaults, MessageLiteBase.defaultInstances.get(ConfigMessage.class));
        assertEquals((byte) 1, defaults.dynamicMethod(1));
        assertSame(defaults, ((MessageSchemaInfo) defaults.dynamicMethod(3)).defaultInstance);
        Object created = defaults.dynamicMethod(4);
        assertTrue(created instanceof ConfigMessage && created != defaults);
        assertTrue(((ProtoBuilder) defaults.dynamicMethod(5)).build() instanceof ConfigMessage);
    }

    /**
     * Builds a load task with three recording ends. Its logger sends events to the tracker's
     * /track URL, its event context records statistic ids and fields into heard, and its load
     * listener records failure codes and loaded AdInfo. timeoutTimer is a ConnectionListener so
     * that tests can read its cancelled flag.
     */
    private AdInstanceLoadTask loadTask() throws Exception {
        tracker = new LinkReceiver();
        // The primary and secondary URL lists both point at the local tracker, so the event
        // reaches it whichever list the logger uses.
        StateHolder urls = new StateHolder((byte) 7);
        ((List) urls.primary).add(tracker.address() + "/track");
        ((List) urls.secondary).add(tracker.address() + "/track");
        EventSender sender = new EventSender();
        sender.id = "is-7";
        sender.label = "interstitial";
        AdInstanceLoadTask task = new AdInstanceLoadTask();
        task.timeoutTimer = new ConnectionListener(null);
        task.eventContext = (StatsSink) (id, fields) -> heard.add(id + " " + fields);
        task.logger = new DatabaseAdapter(urls, sender, (byte) 14);
        task.loadListener = new LoadListenerWrapper(new InterstitialAdLoaderListener() {
            @Override public void onInterstitialAdLoadFailed(AdError e) { heard.add("failed " + e.code); }
            @Override public void onInterstitialAdLoaded(InterstitialAd ad) { heard.add("loaded " + ad.controller.adInfo); }
        });
        return task;
    }

    /**
     * The Events log is written asynchronously, so this polls every 50 ms for up to 100 rounds,
     * about five seconds. The final assertTrue uses the prefix as its failure message.
     */
    private static void awaitEvent(String prefix) throws InterruptedException {
        for (int i = 0; i < 100 && AnalyticsTrackerTest.logs("Events").stream().noneMatch(m -> m.startsWith(prefix)); i++) Thread.sleep(50);
        assertTrue(prefix, AnalyticsTrackerTest.logs("Events").stream().anyMatch(m -> m.startsWith(prefix)));
    }

    @Test
    public void loadFailureIsReportedOnceThenRelayedOnTheHandler() throws Exception {
        AdInstanceLoadTask task = loadTask();
        // The failure case records statistic 203 with code, reason and duration inline, and
        // cancels the timeout timer.
        new DispatchRunnable(task, new AdError(606, "no fill"), (byte) 14).run();
        // A load result that arrives later on the same task is dropped: no "loaded" entry ever
        // appears, so each task reports exactly one outcome.
        new DispatchRunnable(task, new LoadedAdInstance("unity", "i-1"), (byte) 15).run();
        assertTrue(((ConnectionListener) task.timeoutTimer).cancelled);
        // The event context runs inline, but the listener callback is posted, so only the
        // statistic is heard before idleMain.
        assertEquals(List.of("203 {errorCode=606, reason=no fill, duration=0}"), heard);
        idleMain();
        assertEquals(List.of("203 {errorCode=606, reason=no fill, duration=0}", "failed 606"), heard);
        assertTrue(AnalyticsTrackerTest.logs("LevelPlay CALLBACK").contains("InterstitialAdLoaderListener.onInterstitialAdLoadFailed error: errorCode=606, errorMessage=no fill"));
        awaitEvent("onAdInstanceDidFailToLoad for is-7");
    }

    @Test
    public void loadSuccessBuildsTheAdAndPostsItsLoadedCallback() throws Exception {
        AdInstanceLoadTask task = loadTask();
        // Unlike the failure test, this task is given dependencies, with AD_SINK as the sink,
        // before the success path runs.
        task.dependencies = new ObjectHolder(null, AD_SINK, false);
        new DispatchRunnable(task, new LoadedAdInstance("unity", "i-1"), (byte) 15).run();
        // Success records statistic 202 with only a duration, and nothing else is heard until the
        // looper runs.
        assertEquals(List.of("202 {duration=0}"), heard);
        idleMain();
        // The loaded ad's controller carries AdInfo built from the network and instance id of the
        // LoadedAdInstance.
        assertEquals(List.of("202 {duration=0}", "loaded network=unity, instanceId=i-1"), heard);
        assertTrue(AnalyticsTrackerTest.logs("LevelPlay CALLBACK").contains("InterstitialAdLoaderListener.onInterstitialAdLoaded adInfo: network=unity, instanceId=i-1"));
        awaitEvent("onAdInstanceDidLoad for is-7");
    }

    @Test
    public void impressionListenerChangesAreReportedAsIlrEvents() throws Exception {
        // The mapper ignores the event and returns an empty map, so only each event's id and ext1
        // text are compared.
        AdEventTracker events = new AdEventTracker(AdUnitFormat.INTERSTITIAL, 0, adEvent -> new HashMap());
        ImpressionDataHub hub = new ImpressionDataHub(new SdkCore(new SdkCore.Components(new ConfigurationsHolder(events, (byte) 3))));
        // Setting a listener while none is set sends a subscribe event whose ext1 is prev=false.
        new DispatchRunnable(new LevelPlayAdsBridge(hub), new LevelPlayImpressionDataListener() { }, (byte) 25).run();
        // Passing null unsubscribes: the event's ext1 names the source as pub with prev=true, and
        // hub.listener is cleared.
        new DispatchRunnable(new LevelPlayAdsBridge(hub), null, (byte) 25).run();
        List<?> sent = DefaultEventSenderFactory.getInstance().sentEvents;
        assertEquals(2, sent.size());
        assertEquals(EventType.TROUBLESHOOTING_IS_ILR_SUBSCRIBE.code, ((AnalyticsEvent) sent.get(0)).id);
        assertEquals("prev=false", ((AnalyticsEvent) sent.get(0)).data.getString("ext1"));
        assertEquals(EventType.TROUBLESHOOTING_IS_ILR_UNSUBSCRIBE.code, ((AnalyticsEvent) sent.get(1)).id);
        assertEquals("src=pub,prev=true", ((AnalyticsEvent) sent.get(1)).data.getString("ext1"));
        assertNull(hub.listener);
    }

    @Test
    public void bannerLoadFailureIsPostedOnlyWhenBothListenersAreSet() {
        IronSourceError error = new IronSourceError(520, "no fill");
        LevelPlayAdsBridge bridge = new LevelPlayAdsBridge(null);
        // With only the global BannerCallbackBridge listener set, this first run posts nothing.
        BannerCallbackBridge.instance.listener = e -> heard.add(onMain() + " banner " + e);
        new DispatchRunnable(error, bridge, (byte) 26).run();
        // Once the bridge's own bannerListener is also set, the failure is posted to the global
        // listener. The bridge listener itself is never called, as the absent "view listener"
        // entry shows.
        bridge.bannerListener = (BannerAdViewListener) e -> heard.add("view listener called directly");
        new DispatchRunnable(error, bridge, (byte) 26).run();
        assertTrue(heard.isEmpty());
        idleMain();
        assertEquals(List.of("main banner errorCode=520, errorMessage=no fill"), heard);
        // With the global listener cleared, the third run posts nothing.
        BannerCallbackBridge.instance.listener = null;
        new DispatchRunnable(error, bridge, (byte) 26).run();
        idleMain();
        // Each of the three runs wrote a callback log line, whether or not anything was posted.
        assertEquals(3, AnalyticsTrackerTest.logs("LevelPlay CALLBACK").size());
    }
    @Test
    public void seekMapsSetDurationLivenessAndPreparation() {
        SourceInfoListener listener = (durationUs, seekable, live) -> heard.add(durationUs + " " + seekable + " " + live);
        ProgressiveSourcePeriod source = new ProgressiveSourcePeriod(listener);
        SeekIndex index = new UnseekableIndex(5_000_000L);
        // A seek index with a real duration is stored as is and marks the source prepared with
        // dataType 1. The listener gets that duration, not seekable and not live.
        new DispatchRunnable(source, index, (byte) 12).run();
        assertTrue(source.seekMap == index && source.prepared && source.dataType == 1);
        // With metadata headers set, an index carrying the unset duration is replaced by a new
        // UnseekableIndex, and the source becomes live with dataType 7.
        source.metadataHeaders = "icy";
        SeekIndex unset = new UnseekableIndex(-9223372036854775807L);
        new DispatchRunnable(source, unset, (byte) 12).run();
        assertTrue(source.seekMap != unset && source.seekMap instanceof UnseekableIndex && source.live && source.dataType == 7);
        // Once lengthKnown is true, the same unset duration no longer counts as live, and dataType
        // returns to 1.
        source.lengthKnown = true;
        new DispatchRunnable(source, unset, (byte) 12).run();
        assertTrue(!source.live && source.dataType == 1);
        assertEquals(List.of("5000000 false false", "-9223372036854775807 false true", "-9223372036854775807 false false"), heard);
    }

    @Test
    public void pendingTasksGoToTheQueueOrTheHandler() {
        TaskQueue queue = new TaskQueue();
        // With queue state 1, the pending task runs inline during run(), before any looper idle.
        queue.state = 1;
        new DispatchRunnable(new TaskPoster(queue, (byte) 7), new PendingTask(() -> heard.add("queued")), (byte) 99).run();
        assertEquals(List.of("queued"), heard);
        // Given a Handler instead, the task is posted: it is missing from heard until idleMain and
        // then runs on the main thread.
        new DispatchRunnable(new TaskPoster(new Handler(Looper.getMainLooper()), (byte) 0), new PendingTask(() -> heard.add(onMain() + " posted")), (byte) -1).run();
        assertEquals(1, heard.size());
        idleMain();
        assertEquals(List.of("queued", "main posted"), heard);
    }
}
