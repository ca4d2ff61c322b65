/*
 * Tests several coroutine-based components from Java. A cache job copies a file under a key, or
 * runs a block under a serial mutex. An HTTP client chooser falls back from Cronet and keeps its
 * choice. Player recovery applies a timeout and skip rules, a load-error reporter builds operative
 * events, a request result emitter publishes outcomes, and there are flow operators. run drives a
 * Function2 through block, later suspends 5 ms and then resumes a continuation with a chosen value
 * or failure so bodies really suspend, and scope makes a supervisor scope that can be cancelled.
 * Analytics output is read back through logs, and tearDown clears the static
 * AppContextHolder.context that several tests set.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static unnamed.AnalyticsTrackerTest.logs;
import static unnamed.UnityAdRequestBuilderTest.block;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnityCacheFlowsTest {
    /**
     * The marker a suspend call returns when it suspends; the operator test compares results
     * against it.
     */
    private static final Object SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    @Rule public final TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() {
        // Clears the static context so that a test which leaves it unset is not affected by an
        // earlier one.
        AppContextHolder.context = null;
    }

    @SuppressWarnings("rawtypes")
    private static Object run(Function2 lambda) throws Exception {
        return block(((Function2) KotlinContinuation.asSuspendFunction(lambda))::invoke);
    }

    /** Suspends, then resumes c with value (a value or a kotlin.Result failure) a few ms later. */
    private static Object later(Object c, Object value) {
        // Accepts either a ContinuationHandle or a raw Kotlin continuation, wrapping the latter
        // with ContinuationAdapter.of.
        ContinuationHandle<?> handle = c instanceof ContinuationHandle ? (ContinuationHandle<?>) c
                : ContinuationAdapter.of((kotlin.coroutines.Continuation<?>) c);
        // The delay's own result is dropped: when it resumes, handle is resumed with value
        // instead. A kotlin.Result failure passed as value therefore reaches the caller as an
        // exception. The return value is whatever delay returns, normally the suspension marker.
        return DelayKt.delay(5, new kotlin.coroutines.Continuation<Object>() {
            public CoroutineContext getContext() { return handle.getContext(); }
            public void resumeWith(Object r) { handle.resumeWith(value); }
        });
    }

    private static CoroutineScope scope(boolean active) {
        // A SupervisorJob with the Unconfined dispatcher. When active is false, the scope is
        // cancelled at once, which stands for a player that is no longer running.
        CoroutineScope s = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getUnconfined()));
        if (!active) CoroutineScopeKt.cancel(s, null);
        return s;
    }

    @Test
    public void fileCacheJobCopiesFileIntoCacheUnderPathKey() throws Exception {
        // The test never creates dir. The copy lands in it only if the cache side creates the
        // directory.
        File dir = new File(tmp.getRoot(), "cache");
        File src = tmp.newFile("ad.mp4");
        Files.write(src.toPath(), new byte[] {1, 2, 3});
        CacheSizeCalculator calc = new CacheSizeCalculator(LazyKt.lazyOf(dir), new CacheTaskRunner(Dispatchers.getIO()));
        // The cached file is named by CacheKeys.keyFor of the URL and holds the source's bytes.
        File cached = (File) run(new FileCacheJob(calc, "https://cdn/ad.mp4", src, null));
        assertEquals(new File(dir, CacheKeys.keyFor("https://cdn/ad.mp4")), cached);
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(cached.toPath()));
        // A missing source fails the awaited deferred, and the failure reaches the caller.
        assertThrows(IOException.class, () -> run(new FileCacheJob(calc, "gone", new File(tmp.getRoot(), "none"), null)));
    }

    @Test
    public void fileCacheJobRunsBlockUnderLockAndReleasesIt() throws Exception {
        SerialExecutor ex = new SerialExecutor();
        List<Object> lockedInside = new ArrayList<>();
        // Records the mutex state from inside the body, then suspends through later. This shows
        // the lock is held across a suspension and released only after the body resumes with
        // "done".
        Function2 body = (s, c) -> { lockedInside.add(ex.mutex.isLocked()); return later(c, "done"); };
        assertEquals("done", run(new FileCacheJob(ex, body, null, (byte) 3)));
        assertEquals(List.of(true), lockedInside);
        assertFalse(ex.mutex.isLocked());
    }

    @Test
    public void fileCacheLockUnlocksOnFailureAndSkipsCancelledScope() throws Exception {
        SerialExecutor ex = new SerialExecutor();
        Function2 failing = (s, c) -> { throw new IllegalStateException("block failed"); };
        // A body that throws must still leave the mutex unlocked, and its exception reaches the
        // caller.
        assertThrows(IllegalStateException.class, () -> run(new FileCacheJob(ex, failing, null, (byte) 3)));
        assertFalse(ex.mutex.isLocked());

        List<Object> ran = new ArrayList<>();
        Function2 body = (s, c) -> ran.add("ran");
        FileCacheJob job = new FileCacheJob(ex, body, null, (byte) 3);
        // Invoked directly with a cancelled scope and a null continuation. It throws
        // CancellationException without running the body and without leaving the mutex locked.
        assertThrows(CancellationException.class, () -> job.invoke(scope(false), null));
        assertFalse(ex.mutex.isLocked());
        assertEquals(List.of(), ran);
    }

    private static HttpFetcher fetcher(Map<String, String> flags, JSONObject json) {
        // A dispatcher that drops every task, so work sent to it never runs. The timeout test
        // relies on this to keep the install from ever completing.
        return fetcher(flags, json, ExecutorsKt.from(r -> { }));
    }

    private static HttpFetcher fetcher(Map<String, String> flags, JSONObject json, kotlinx.coroutines.CoroutineDispatcher exec) {
        Map<Object, Object> config = new HashMap<>();
        config.put("native", json);
        // The remote config holds the flags map plus the JSON object under the key "native". The
        // native library is named by the CronetEngine class.
        return new HttpFetcher(new AppContext(exec), new AnalyticsLogger(), new FetchOptions(), new KeyValueStore(),
                new RemoteConfig(flags, config, "native"), new NativeLibrary("org.chromium.net.CronetEngine"), new Scheduler());
    }

    private static double loggedValue(String event) {
        // Finds the first log line for event and parses the text between "value=" (6 characters)
        // and " tags=". For example, "native_cronet_timeout value=52.0 tags={}" gives 52.0. It
        // throws if no line matches.
        String line = logs("AnalyticsLogger").stream().filter(l -> l.startsWith(event + " ")).findFirst().orElseThrow();
        return Double.parseDouble(line.substring(line.indexOf("value=") + 6, line.indexOf(" tags=")));
    }

    @Test
    public void httpFetcherFallsBackToOkHttpOnCronetTimeoutAndCaches() throws Exception {
        // Sets the application context before ServiceModule.module is read; the test requires the
        // module to be non-null.
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        assertNotNull(ServiceModule.module);
        // The string timeout is not numeric, so the JSON one (50 ms) applies; the install never completes.
        HttpFetcher f = fetcher(Map.of("useHttpClient", "cronet", "httpClientFetchTimeoutMs", "soon"),
                new JSONObject().put("httpClientFetchTimeoutMs", 50));
        Object first = block((s, c) -> f.getOrFetch(c));
        assertTrue(first instanceof OkHttpFetcher);
        assertTrue(logs("AnalyticsLogger").contains("native_cronet_fallback_available value=null tags={available=false}"));
        double waited = loggedValue("native_cronet_timeout");
        // The wait must be close to the 50 ms timeout from the JSON: at least 40 ms, and below 450
        // ms to leave room for scheduling delay.
        assertTrue("waited " + waited, waited >= 40 && waited < 450);
        int logged = logs("AnalyticsLogger").size();
        // A second call returns the same client and writes no new log lines, so the first choice
        // is kept.
        assertSame(first, block((s, c) -> f.getOrFetch(c)));
        assertEquals(logged, logs("AnalyticsLogger").size());
    }

    @Test
    public void httpFetcherModesAndFailureResults() throws Exception {
        // Mode names match case-insensitively from the JSON config.
        HttpFetcher legacy = fetcher(Map.of(), new JSONObject().put("useHttpClient", "LeGaCy"));
        // Legacy mode yields DefaultHttpClient and writes no Cronet timing events.
        assertTrue(block((s, c) -> legacy.getOrFetch(c)) instanceof DefaultHttpClient);
        assertFalse(logs("AnalyticsLogger").stream().anyMatch(l -> l.startsWith("native_cronet_") && l.contains("_time")));
        // An unknown name falls back to a Cronet mode; a completed fetch there is a failure time, not a timeout.
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        // A dispatcher that runs tasks inline lets the install finish, and the numeric "5000" flag
        // applies. fetchWithCronet therefore ends by logging a failure time rather than a timeout.
        HttpFetcher unknown = fetcher(Map.of("useHttpClient", "quic9", "httpClientFetchTimeoutMs", "5000"), new JSONObject(), ExecutorsKt.from(Runnable::run));
        assertTrue(block((s, c) -> unknown.fetchWithCronet(c)) instanceof OkHttpFetcher);
        // Called only for its check: it throws if no failure-time line was logged.
        loggedValue("native_cronet_failure_time");
        assertFalse(logs("AnalyticsLogger").stream().anyMatch(l -> l.startsWith("native_cronet_timeout")));
    }

    private final AppComponent component = new AppComponent(new IdListMessage(List.of()));
    private final AdCacheHolder cache = new AdCacheHolder(() -> null, () -> null, () -> null);
    private final NativeAdPlayerRecovery recovery = new NativeAdPlayerRecovery(new AdSessionData(),
            new WebViewBridgeLauncher(new ErrorLog(), new MetricsLogger(), new DiagnosticLogger("Bridge")), new AdLoadTracker(),
            new AdSlotProvider(), cache, component, new AnalyticsLogger(), new MediaFactory());

    private AdCaptureContext crashedHost(long timeoutMs, PlayerLoadRequest load) {
        // Turns the feature switch on and sets a timeout that bounds the reload; with 50 ms, the
        // slow load below times out.
        component.settings = new SdkConfiguration(null, null, new FeatureSwitch(true), new TimeoutSettings(timeoutMs), null, null);
        AdCaptureContext host = new AdCaptureContext();
        // The host's current player has a cancelled scope, which is the state that recovery acts
        // on. An active player needs no recovery.
        host.player = new RunningAdPlayer(scope(false), true, e -> Unit.INSTANCE);
        host.loadRequest = load;
        return host;
    }

    private Object recover(AdCaptureContext host) throws Exception {
        return block((s, c) -> recovery.recoverPlayer(host, c));
    }

    @Test
    public void recoveryReloadsCrashedPlayerAndForwardsCacheEvents() throws Exception {
        List<Object> events = new ArrayList<>();
        RunningAdPlayer fresh = new RunningAdPlayer(scope(true), true, e -> { events.add(e); return Unit.INSTANCE; });
        // The load calls onLoaded with the new player, installs it on the host, then suspends 5 ms
        // before finishing with "loaded".
        AdCaptureContext host = crashedHost(1000, (h, ctx, rec, onLoaded, c) -> {
            onLoaded.invoke(new AdMetadata(() -> { }), fresh);
            h.player = fresh;
            return later(c, "loaded");
        });
        assertEquals(RecoveryOutcome.RECOVERED, recover(host));
        assertSame(fresh, host.player);
        assertTrue(host.recoveryAttempted);
        assertTrue(logs("AnalyticsLogger").stream().anyMatch(l -> l.startsWith("native_ad_player_recovery_success_time ")
                && l.endsWith("tags={recovery_attempted=true}")));
        // After recovery, events from the cache holder reach the new player's handler.
        cache.events.tryEmit("file-added");
        assertEquals(List.of("file-added"), events);
        // Cancels the fresh player's scope so that nothing keeps running after the test.
        CoroutineScopeKt.cancel(fresh.scope, null);
    }

    @Test
    public void recoveryTimeoutReleasesNewPlayerAndRestoresOld() throws Exception {
        List<Object> released = new ArrayList<>();
        RunningAdPlayer partial = new RunningAdPlayer(scope(true), true, e -> Unit.INSTANCE);
        // The load installs a partial player, then waits 10 s, far past the 50 ms timeout.
        AdCaptureContext host = crashedHost(50, (h, ctx, rec, onLoaded, c) -> {
            onLoaded.invoke(new AdMetadata(() -> released.add("metadata")), partial);
            h.player = partial;
            return DelayKt.delay(10_000, c);
        });
        RunningAdPlayer old = host.player;
        assertEquals("timeout", ((RecoveryResult) recover(host)).code);
        // On timeout, the old player is put back, the metadata handed to onLoaded is released, and
        // the partial player's scope is cancelled.
        assertSame(old, host.player);
        assertEquals(List.of("metadata"), released);
        assertFalse(CoroutineScopeKt.isActive(partial.scope));
        assertTrue(logs("AnalyticsLogger").stream().anyMatch(l -> l.startsWith("native_ad_player_recovery_failure_time ")
                && l.endsWith("tags={reason=timeout, recovery_attempted=true}")));
    }

    @Test
    public void recoveryFailuresAndSkips() throws Exception {
        // A load that resumes with PlayerLoadFailure yields ad_viewer_error, and its message is
        // logged as reason_debug.
        RecoveryResult viewer = (RecoveryResult) recover(crashedHost(1000, (h, ctx, r, on, c) -> later(c, new PlayerLoadFailure("viewer crashed"))));
        assertEquals("ad_viewer_error", viewer.code);
        assertTrue(logs("AnalyticsLogger").stream().anyMatch(l -> l.contains("reason=ad_viewer_error, reason_debug=viewer crashed")));
        // A success result without a player passed to the callback counts as an exception.
        assertEquals("exception", ((RecoveryResult) recover(crashedHost(1000, (h, ctx, r, on, c) -> "ok"))).code);
        // A host without a load request fails with no_load_data before any attempt, so
        // recoveryAttempted stays false.
        AdCaptureContext noData = crashedHost(1000, null);
        assertEquals("no_load_data", ((RecoveryResult) recover(noData)).code);
        assertFalse(noData.recoveryAttempted);

        AdCaptureContext host = crashedHost(1000, null);
        // The remaining cases must not reload: no player, an active player, an AdSourceTag player,
        // a player built with false as its second argument, and the feature switch turned off.
        host.player = null;
        assertEquals(RecoveryOutcome.SKIPPED, recover(host));
        host.player = new RunningAdPlayer(scope(true), true, e -> Unit.INSTANCE);
        assertEquals(RecoveryOutcome.NOT_NEEDED, recover(host));
        // Although its scope is cancelled, a player that also implements AdSourceTag is skipped.
        class Internal extends RunningAdPlayer implements AdSourceTag {
            Internal() { super(scope(false), true, e -> Unit.INSTANCE); }
            public Object execute(ContinuationHandle<?> continuation) { return Unit.INSTANCE; }
        }
        host.player = new Internal();
        assertEquals(RecoveryOutcome.SKIPPED, recover(host));
        host.player = new RunningAdPlayer(scope(false), false, e -> Unit.INSTANCE);
        assertEquals(RecoveryOutcome.SKIPPED, recover(host));
        component.settings = new SdkConfiguration(null, null, new FeatureSwitch(false), new TimeoutSettings(1000), null, null);
        host.player = new RunningAdPlayer(scope(false), true, e -> Unit.INSTANCE);
        assertEquals(RecoveryOutcome.SKIPPED, recover(host));
    }

    /** Operative events as FileCacheJob kind 2 builds their requests, and the ids it puts into the request store. */
    private final List<OperativeEvent> events = new ArrayList<>();
    private final List<String> stored = new ArrayList<>();
    /**
     * When true, the request factory throws, so the send fails.
     */
    private boolean full;

    private OperativeEventRepository repo() {
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        EventQueueTelemetry telemetry = new EventQueueTelemetry() {
            public boolean skipsQueue() { return false; }
            public Object getConfigSource() { return null; }
            public void sendEvent(String name, Map<String, String> tags) { }
        };
        // Records each stored id and keeps nothing else; get always returns null.
        RequestStore store = new RequestStore() {
            public Object put(String id, ByteString request, ContinuationHandle<?> c) { stored.add(id); return Unit.INSTANCE; }
            public Object remove(String id, ContinuationHandle<?> c) { return Unit.INSTANCE; }
            public ByteString get(String id) { return null; }
        };
        // Captures each operative event and returns an empty request, or throws while full is set.
        EventRequestFactory requests = (payload, c) -> {
            if (full) throw new IllegalStateException("full");
            events.add(payload.operativeEvent);
            return new EventRequest(new byte[0]);
        };
        return new OperativeEventRepository(LazyKt.lazyOf(new OperativeEventSender(requests, telemetry, store,
                new BackgroundWorkerSource(new FetchOptions()), null, null, (name, value, tags) -> { })));
    }

    @Test
    public void loadErrorReporterQueuesLoadErrorEvent() throws Exception {
        OperativeEventRepository repo = repo();
        LoadErrorReporter reporter = new LoadErrorReporter(repo, new DiagnosticLogger("LoadError"));
        AdRequest request = new AdRequest(null, "unit", null, null);
        AdCaptureContext capture = new AdCaptureContext();
        capture.placementId = ByteString.fromString("pl");
        capture.placement = "main";
        // These limits are expected in the tail of the event's additional data.
        capture.limits.enabled = true;
        capture.limits.limitA = 3L;
        capture.limits.countB = 2L;
        request.captureContext = capture;
        block((s, c) -> reporter.reportLoadError(new ErrorInfo("gateway", "msg", "desc", "x=1", null),
                ByteString.fromString("tok"), request, true, c));
        OperativeEvent event = events.get(0);
        assertEquals(1, stored.size());
        assertEquals(OperativeEvent.OperativeEventType.OPERATIVE_EVENT_TYPE_LOAD_ERROR, event.eventType);
        assertEquals(ByteString.fromString("tok"), event.iurlCid);
        assertEquals(ByteString.fromString("pl"), event.placementId);
        assertEquals("main", event.pid);
        assertEquals(AdFormat.AD_FORMAT_BANNER, event.adFormat);
        String bytes = Arrays.toString(event.additionalData.toByteArray());
        // Head is the gateway type, message and data encoded on their own; tail is the limits
        // encoded on their own. The head's closing bracket and the tail's opening bracket are cut
        // off, so the actual bytes must begin with head followed by byte 32 and end with tail,
        // with anything in between.
        String head = Arrays.toString(OperativeEventErrorData.newBuilder().setErrorType(OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_GATEWAY)
                .setMessage("msg").setData("x=1").build().toByteString().toByteArray());
        String tail = Arrays.toString(OperativeEventErrorData.newBuilder().setEnabled(true).setLimitA(3).setCountB(2).build().toByteString().toByteArray());
        // Between them sits the request's timestamp (field 4).
        assertTrue(bytes, bytes.startsWith(head.substring(0, head.length() - 1) + ", 32, ")
                && bytes.endsWith(tail.substring(1)));
    }

    @Test
    public void loadErrorReporterCodesCausesAndSendFailure() throws Exception {
        OperativeEventRepository repo = repo();
        LoadErrorReporter reporter = new LoadErrorReporter(repo, new DiagnosticLogger("LoadError"));
        ByteString token = ByteString.fromString("t");
        // An unknown error type and a cause that is an AdLoadException are both skipped, so no
        // event is built.
        for (ErrorInfo skipped : List.of(new ErrorInfo("unknown", "m", null, null, null),
                new ErrorInfo("timeout", "m", null, null, new AdLoadException("already reported")))) {
            block((s, c) -> reporter.reportLoadError(skipped, token, null, false, c));
        }
        assertTrue(events.isEmpty());
        // A cancellation cause is reported, and its message wins over the error's own.
        block((s, c) -> reporter.reportLoadError(new ErrorInfo("timeout", "m", null, null, new CancellationMarker("cancelled")), token, null, false, c));
        OperativeEvent event = events.get(0);
        // Without a request, the placement id is empty and the ad format is left unset.
        assertEquals(ByteString.EMPTY, event.placementId);
        assertNull(event.adFormat);
        assertEquals(OperativeEventErrorData.newBuilder().setErrorType(OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_TIMEOUT)
                .setMessage("cancelled").build().toByteString(), event.additionalData);
        // asset_cache maps to DOWNLOAD_FAILED, and when the message is null the description
        // becomes the message.
        block((s, c) -> reporter.reportLoadError(new ErrorInfo("asset_cache", null, "desc", null, null), token, null, false, c));
        event = events.get(1);
        assertEquals(OperativeEventErrorData.newBuilder().setErrorType(OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_DOWNLOAD_FAILED)
                .setMessage("desc").build().toByteString(), event.additionalData);
        // A failed send is logged, not thrown.
        full = true;
        block((s, c) -> reporter.reportLoadError(new ErrorInfo("gateway", "m", null, null, null), token, null, false, c));
        assertEquals(List.of("Failed to send load_error operative event"), logs("LoadError"));
    }

    /**
     * The collector is started UNDISPATCHED, so it is already collecting hub.source before the
     * emitter, launched after it, runs. The helper returns the first result published.
     */
    private static Object firstThenEmit(RequestResultHub hub, RequestResultEmitter emitter) throws Exception {
        return block((s, c) -> {
            Deferred<?> first = BuildersKt.async(s, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                    (s2, c2) -> FlowKt.first(hub.source, c2));
            BuildersKt.launch(s, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s3, c3) -> emitter.invoke(c3));
            return first.await(c);
        });
    }

    @Test
    public void requestResultEmitterPublishesOutcome() throws Exception {
        RequestResultHub hub = new RequestResultHub();
        // After the three calls, only "r1" is left. A success keeps its id, a failure removes its
        // id, and a null id is reported as the empty string, whose entry is also removed.
        hub.requests.addAll(List.of("r1", "r2", ""));
        RequestResult ok = (RequestResult) firstThenEmit(hub, new RequestResultEmitter(true, hub, "r1"));
        assertEquals("RequestResult(REQUEST_SUCCESS, r1)", ok.toString());
        assertTrue(hub.requests.contains("r1"));
        RequestResult failed = (RequestResult) firstThenEmit(hub, new RequestResultEmitter(false, hub, "r2"));
        assertEquals("RequestResult(REQUEST_FAILED, r2)", failed.toString());
        RequestResult noId = (RequestResult) firstThenEmit(hub, new RequestResultEmitter(false, hub, null));
        assertEquals("RequestResult(REQUEST_FAILED, )", noId.toString());
        assertEquals(List.of("r1"), new ArrayList<>(hub.requests));
    }

    @Test
    public void pairCombineCollectorEmitsTransformOfFirstTwoValues() throws Exception {
        List<Object> got = new ArrayList<>();
        // The collector suspends through later, so the combine has to resume after each emit.
        FlowCollectorTarget collector = (v, c) -> { got.add(v); return later(c, Unit.INSTANCE); };
        // The transform joins the first two values; the third, "c", is ignored.
        PairCombineCollector combine = new PairCombineCollector((a, b, c) -> later(c, a + "+" + b), null);
        assertEquals(Unit.INSTANCE, block((s, c) -> combine.invoke(collector, new Object[] {"a", "b", "c"}, ContinuationAdapter.of(c))));
        assertEquals(List.of("a+b"), got);
        // A failed transform ends the collection without emitting; fewer than two values throw at once.
        PairCombineCollector failing = new PairCombineCollector(
                (a, b, c) -> later(c, ResultKt.createFailure(new IllegalStateException("transform failed"))), null);
        assertThrows(IllegalStateException.class, () -> block((s, c) -> failing.invoke(collector, new Object[] {"a", "b"}, ContinuationAdapter.of(c))));
        // Called outside block with a null continuation: one value is too few, and the index error
        // is thrown before any suspension.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> combine.invoke(collector, new Object[] {"a"}, null));
        assertEquals(List.of("a+b"), got);
    }

    @Test
    public void switchingFlowBuilderEmitsAndEndsCollectionAfterResume() throws Exception {
        List<Object> got = new ArrayList<>();
        ContextCheckingCollector[] inner = new ContextCheckingCollector[1];
        // The body emits "a" through the inner collector it was handed, then suspends before
        // finishing.
        SuspendRunnable body = (col, frame) -> {
            inner[0] = (ContextCheckingCollector) col;
            inner[0].emit("a", (ContinuationHandle<?>) frame);
            return later(frame, Unit.INSTANCE);
        };
        FlowCollectorTarget downstream = (v, c) -> { got.add(v); return Unit.INSTANCE; };
        assertEquals(Unit.INSTANCE, block((s, c) -> new SwitchingFlow(body, (byte) 5).collect(downstream, ContinuationAdapter.of(c))));
        assertEquals(List.of("a"), got);
        // Once collection has ended, the inner collector rejects further emits with
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> inner[0].emit("late", null));
        // A block that throws ends the collection too, and the error reaches the caller.
        SuspendRunnable failing = (col, frame) -> { inner[0] = (ContextCheckingCollector) col; throw new IllegalArgumentException("block"); };
        assertThrows(IllegalArgumentException.class, () -> block((s, c) -> new SwitchingFlow(failing, (byte) 5).collect(downstream, ContinuationAdapter.of(c))));
        assertThrows(IllegalStateException.class, () -> inner[0].emit("late", null));
    }

    /**
     * Implements all three flow interfaces so that every operator kind accepts it. It emits "v"
     * once, then returns returns, which the test sets to a value or to the suspension marker.
     */
    static final class Source implements UpstreamFlow, ValueFlow, HotFlow {
        Object returns = "source result";
        public Object collect(FlowCollectorTarget collector, ContinuationHandle<?> continuation) {
            collector.emit("v", continuation);
            return returns;
        }
    }

    @Test
    public void switchingFlowOperatorKindsPassValuesAndSuspension() {
        Source src = new Source();
        // Kind 5 is skipped because it takes a SuspendRunnable body rather than a source, as the
        // previous test shows.
        for (int kind = 0; kind <= 12; kind++) {
            if (kind == 5) continue;
            List<Object> got = new ArrayList<>();
            // Kinds 1 and 9 are given a kind-0 SwitchingFlow over the source, not the source
            // itself.
            Object source = kind == 1 || kind == 9 ? new SwitchingFlow(src, (byte) 0) : src;
            src.returns = "source result";
            Object result = new SwitchingFlow(source, (byte) kind).collect((v, c) -> got.add(v), null);
            // The hot-flow kind never completes, so it reports suspension whatever its source returns.
            assertEquals("kind " + kind, kind == 6 ? SUSPENDED : Unit.INSTANCE, result);
            assertEquals(List.of("v"), got);
            src.returns = SUSPENDED;
            // When the source returns the suspension marker, every kind passes that marker back to
            // the caller.
            assertSame(SUSPENDED, new SwitchingFlow(source, (byte) kind).collect((v, c) -> Unit.INSTANCE, null));
        }
    }
}
