/*
 * Robolectric tests that drive the service module's binding graph and the SDK's init, state-wait,
 * banner, request-building, flow and error-reporting paths, asserting what each returns, stores,
 * posts or logs. Tests share static state (AppContextHolder.context, DeviceInfo ids, InitState
 * status and listener lists), so reset puts it back after each test to keep one test's init
 * outcome from reaching the next. The helpers reach the module's private binding map by
 * reflection, wire a StateFetcher from concrete parts, block on suspend calls until they finish,
 * fire an action on a background thread after a delay, and invoke a UnityAdsBackgroundTask
 * directly. The byte passed with each task or coroutine picks the case under test, so the same
 * class appears with different arguments and results.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.UnityAdRequestBuilderTest.block;
import static kotlin.jvm.internal.Reflection.getOrCreateKotlinClass;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;
import com.unity3d.ads.*;
import com.unity3d.services.banners.UnityBannerSize;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.*;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class UnityCoreTest {
    /**
     * All three suppliers give null, for tests that need a cache holder but no cached state.
     */
    private static final AdCacheHolder EMPTY_CACHE = new AdCacheHolder(() -> null, () -> null, () -> null);

    @After
    public void reset() throws Exception {
        // Status goes back to NOT_INITIALIZED because a leftover INITIALIZED would make later
        // state waits return at once.
        AppContextHolder.context = null;
        DeviceInfo.gaid = DeviceInfo.adid = null;
        InitState.stateRef.setValue(InitStatus.NOT_INITIALIZED);
        InitState.unityAdsListeners.clear(); InitState.initializationListeners.clear();
    }

    private static Field field(Class<?> type, String name) throws Exception {
        // Lifts access checks on the declared field; an absent name throws NoSuchFieldException
        // rather than returning null.
        Field f = type.getDeclaredField(name); f.setAccessible(true); return f;
    }
    @SuppressWarnings("unchecked")
    private static Map<BindingKey, Object> definitions() throws Exception {
        // The field is declared on RecoveryHandler but read from the ServiceModule.module
        // instance; the cast is unchecked, so a wrong value type only fails when an entry is used.
        return (Map<BindingKey, Object>) field(RecoveryHandler.class, "definitions").get(ServiceModule.module);
    }
    private static StateFetcher fetcher(AppComponent app, AdCacheHolder cache) {
        // The RemoteStore supplier yields "remote", which the variant-zero DualStepCoroutine check
        // expects; the cache passed here is shared by the request builder and the fetcher.
        return new StateFetcher(AppInfo.instance, new RemoteStore(() -> "remote"), new Clock() { },
                new RequestBuilder(cache, new AdDataSource(() -> null), new MediationInfoProvider()), new TimeProvider(),
                new StateSource(), new AppWrapper(app), CallbackRegistry.get(), cache, app, new TokenProvider(() -> null),
                EventLogger.getInstance(), new EventSink(null), new HealthMonitor(), new RequestHandler(),
                new ListenerCleaner(), new ContextScope(EmptyCoroutineContext.INSTANCE), ErrorReporter.INSTANCE);
    }
    private static SettingPair await(StateFetcher f, ElapsedDuration start, int budgetMillis) throws Exception {
        // Runs awaitStateOrDeadline to completion; start is when the budget began counting, so
        // time already gone shortens the wait.
        return (SettingPair) block((scope, cont) -> f.awaitStateOrDeadline(start, budgetMillis, cont));
    }
    private static void later(long millis, Runnable action) {
        // The thread is never joined; an interrupt only cuts the sleep short and the action still
        // runs.
        new Thread(() -> { try { Thread.sleep(millis); } catch (InterruptedException ignored) { } action.run(); }).start();
    }
    private static Object run(UnityAdsBackgroundTask task) {
        // The continuation is null, so this only works for tasks that finish without suspending;
        // their return value is the result.
        return task.invoke(new ContextScope(EmptyCoroutineContext.INSTANCE), null);
    }

    @Test
    public void serviceModuleBuildsBindingsThroughItsFactories() throws Exception {
        RecoveryHandler module = ServiceModule.module;
        // A named factory binding: each resolve builds a new scope whose coroutine name is the
        // binding name, as the next two lines check.
        ContextScope scope = (ContextScope) module.resolve("init_scope", getOrCreateKotlinClass(ContextScope.class));
        assertEquals("init_scope", scope.getCoroutineContext().get(CoroutineName.Key).getName());
        assertNotSame(scope, module.resolve("init_scope", getOrCreateKotlinClass(ContextScope.class)));
        // Unlike init_scope, this binding hands back the same instance on every resolve.
        Object context = module.resolve("", getOrCreateKotlinClass(ExecutionContext.class));
        assertSame(context, module.resolve("", getOrCreateKotlinClass(ExecutionContext.class)));
        // A key with no binding throws IllegalStateException whose message begins with the
        // requested class name.
        IllegalStateException missing = assertThrows(IllegalStateException.class,
                () -> module.resolve("public", getOrCreateKotlinClass(ConfigMap.class)));
        assertTrue(missing.getMessage(), missing.getMessage().startsWith("No definition for unnamed.ConfigMap"));
        // Dispatchers are the coroutine ones; constructor parameters come from bound subtypes, kotlin.Lazy ones are lazy lookups.
        assertSame(Dispatchers.getIO(), ((AppContext) module.resolve("", getOrCreateKotlinClass(AppContext.class))).executor);
        assertSame(Dispatchers.getDefault(), module.resolve("default_dispatcher", getOrCreateKotlinClass(SdkDispatcher.class)));
        assertTrue(((CoroutineDispatcher) module.resolve("main_dispatcher", getOrCreateKotlinClass(SdkDispatcher.class))).isDispatchNeeded(EmptyCoroutineContext.INSTANCE));
        assertSame(DeviceInfoProvider.getInstance(), module.resolve("", getOrCreateKotlinClass(DeviceInfoProvider.class)));
        // Every key resolves, but those whose class plays other roles or needs parts no class implements.
        Set<String> unbuilt = Set.of("ShowHandler", "ProductListener", "ArrayPool", "EventType", "AdRequestFactory", "ExpiryRetryScheduler");
        for (BindingKey key : definitions().keySet()) {
            // Failures name the key through its toString, so a broken binding shows which one.
            if (!unbuilt.contains(key.type.getSimpleName())) assertNotNull(key.toString(), module.get(key));
        }
        // The base client info built through the graph reports the android platform and
        // firebasePresent true in this test environment.
        ClientInfoMessage client = ((AdDataRequestEmitter) module.resolve("", getOrCreateKotlinClass(AdDataRequestEmitter.class))).getInfoProvider().baseInfo;
        assertEquals("android", client.platform);
        assertTrue(client.firebasePresent);
    }

    @Test
    public void tokenGenerationLooksUpItsDependenciesAndReportsNoToken() throws Exception {
        // Tag 19 over a TokenGenerator gives null both before init (here) and after init is marked
        // done below.
        assertNull(new SuspendBlock(new TokenGenerator(), null, (byte) 19).invokeSuspend(Unit.INSTANCE));
        InitState.stateRef.setValue(InitStatus.INITIALIZED);
        // The bound token provider has no generator in the build: the attempt ends with no token.
        assertNull(((SuspendCheck) ServiceModule.module.resolve("", getOrCreateKotlinClass(TokenProvider.class))).execute(null));
        assertNull(new SuspendBlock(new TokenGenerator(), null, (byte) 19).invokeSuspend(Unit.INSTANCE));
    }

    @Test
    public void stateFetcherReturnsFinishedStateWithoutWaiting() throws Exception {
        // Init is marked finished before the wait starts, so the fetcher should answer without
        // using its budget.
        StateFetcher f = fetcher(new AppComponent(null), EMPTY_CACHE);
        InitState.stateRef.setValue(InitStatus.INITIALIZED);
        long begun = System.nanoTime();
        SettingPair finished = await(f, new ElapsedDuration(begun), 5_000);
        assertEquals("", finished.value);
        assertSame(InitState.INIT_FINISHED, finished.state);
        // Two seconds leaves slack against the 5-second budget while still proving no full wait
        // took place.
        assertTrue("no wait once init ended", System.nanoTime() - begun < 2_000_000_000L);
    }

    @Test
    public void stateFetcherWaitsWithinTheTimeBudget() throws Exception {
        AppComponent app = new AppComponent(null);
        StateFetcher f = fetcher(app, EMPTY_CACHE);
        // Nothing arrives: DEADLINE once the budget is spent; time already spent counts against it.
        long begun = System.nanoTime();
        // With nothing arriving the 200 ms budget runs out; the check uses 150 ms as a lower bound
        // to allow for timer slack.
        assertSame(InitState.DEADLINE, await(f, new ElapsedDuration(begun), 200).state);
        assertTrue(System.nanoTime() - begun >= 150_000_000L);
        begun = System.nanoTime();
        // Start lies 10 000 ms back against a 5 000 ms budget, so the remaining time is already
        // below zero and DEADLINE comes without waiting.
        assertSame(InitState.DEADLINE, await(f, new ElapsedDuration(begun - 10_000_000_000L), 5_000).state);
        assertTrue(System.nanoTime() - begun < 2_000_000_000L);
        // Init fails during the wait (type-9 task): INIT_FINISHED.
        later(100, () -> run(new UnityAdsBackgroundTask(new InitFailure("boom", null), null, (byte) 9)));
        assertSame(InitState.INIT_FINISHED, await(f, new ElapsedDuration(System.nanoTime()), 5_000).state);
    }

    @Test
    public void dualStepLoadsRemoteForVariantZeroElseTheCache() throws Exception {
        ByteString cacheState = ByteString.fromString("cache");
        StateFetcher f = fetcher(new AppComponent(null), new AdCacheHolder(() -> cacheState, () -> null, () -> null));
        // Tag 0 takes the remote store's value, tag 1 the cache holder's first supplier; the
        // background task with tag 0 also yields the cached value.
        assertEquals("remote", block((scope, cont) -> new DualStepCoroutine(f, (byte) 0).invoke(cont)));
        assertSame(cacheState, block((scope, cont) -> new DualStepCoroutine(f, (byte) 1).invoke(cont)));
        assertSame(cacheState, run(new UnityAdsBackgroundTask(f, null, (byte) 0)));
    }

    @Test
    public void initFailedTellsEachQueuedListenerOnceOnTheMainThread() {
        List<String> heard = new ArrayList<>();
        InitState.unityAdsListeners.add(new IUnityAdsInitializationListener() {
            @Override public void onInitializationComplete() { heard.add("complete"); }
            @Override public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                heard.add(error + ":" + message);
            }
        });
        // The legacy listener reports its error as a number, so its line below reads "0:boom".
        InitState.initializationListeners.add((InitializationListener) (code, message) -> heard.add(code + ":" + message));
        UnityAdsBackgroundTask task = new UnityAdsBackgroundTask(new InitFailure("boom", null), null, (byte) 9);
        assertSame(Unit.INSTANCE, run(task));
        assertSame(InitStatus.INITIALIZED_FAILED, InitState.stateRef.getValue());
        // Listeners are called through the main looper, so nothing is heard until it is idled.
        assertTrue("posted, not run in place", heard.isEmpty());
        // Running the task a second time must not notify again: the listener lists are emptied
        // once they are posted.
        run(task);
        shadowOf(Looper.getMainLooper()).idle();
        // Listeners from unityAdsListeners are told before those from initializationListeners.
        assertEquals(List.of("INTERNAL_ERROR:boom", "0:boom"), heard);
        assertTrue(InitState.unityAdsListeners.isEmpty() && InitState.initializationListeners.isEmpty());
    }

    @Test
    public void lastSuccessfulInitIsRemembered() {
        Context app = AppContextHolder.context = RuntimeEnvironment.getApplication();
        // Tag 4 stores the given JSON under last_init_success in the unityads-optimistic-init
        // preferences, read back with mode 0 (private).
        run(new UnityAdsBackgroundTask("{\"init\":1}", null, (byte) 4));
        assertEquals("{\"init\":1}", app.getSharedPreferences("unityads-optimistic-init", 0).getString("last_init_success", null));
    }

    @Test
    public void cacheSizeSumsEveryFileOfTheAppCacheAndIsZeroWithoutADirectory() throws Exception {
        File dir = (AppContextHolder.context = RuntimeEnvironment.getApplication()).getCacheDir();
        Files.write(new File(dir, "a").toPath(), new byte[3]);
        File sub = new File(dir, "sub");
        // One 3-byte file at the top and one 4-byte file in a subdirectory: 3 + 4 = 7, showing
        // that nested files are counted.
        Files.write(Files.createDirectory(sub.toPath()).resolve("b"), new byte[4]);
        Object calculator = ServiceModule.module.resolve("", getOrCreateKotlinClass(CacheSizeCalculator.class));
        assertEquals(7L, run(new UnityAdsBackgroundTask(calculator, null, (byte) 1)));
        // A calculator whose lazy directory is null reports 0 instead of failing.
        assertEquals(0L, run(new UnityAdsBackgroundTask(new CacheSizeCalculator(LazyKt.lazy(() -> null), null), null, (byte) 1)));
    }

    @Test
    public void adWebViewIsDetachedAndDestroyed() {
        Context app = RuntimeEnvironment.getApplication();
        AdMetadata metadata = new AdMetadata(() -> { });
        metadata.adView = new WebView(app);
        FrameLayout parent = new FrameLayout(app);
        parent.addView(metadata.adView);
        // Tag 6 removes the ad view from its parent and destroys it, both checked below.
        run(new UnityAdsBackgroundTask(metadata, null, (byte) 6));
        assertEquals(0, parent.getChildCount());
        assertTrue(shadowOf(metadata.adView).wasDestroyCalled());
    }

    @Test
    public void bannerLoadCoroutineLoadsOrReportsTheFailure() throws Exception {
        List<String> heard = new ArrayList<>();
        BannerCallback callback = heard::add;
        UnityBannerSize size = new UnityBannerSize();
        ContextScope scope = new ContextScope(JobKt.Job(null));
        // The LazyValue is shared by both loads, so "setup" is recorded once however many times
        // the load reads it.
        LazyValue<Object> setup = new LazyValue<>(() -> heard.add("setup"));
        // No app context is set yet: the load reports "ApplicationContext not initialized" through
        // the callback and cancels the given scope's job.
        block((s, cont) -> new BannerLoadCoroutine(new TokenGenerator(), "banner1", new UnityAdsLoadOptions(), callback, size, scope, setup).invoke(cont));
        assertTrue(((Job) scope.getCoroutineContext().get(Job.Key)).isCancelled());
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        ContextScope scope2 = new ContextScope(JobKt.Job(null));
        // With a context the load gets as far as "No fill for placement banner1" and again cancels
        // its scope.
        block((s, cont) -> new BannerLoadCoroutine(new TokenGenerator(), "banner1", new UnityAdsLoadOptions(), callback, size, scope2, setup).invoke(cont));
        assertEquals(List.of("setup", "ApplicationContext not initialized", "No fill for placement banner1"), heard);
        assertTrue(((Job) scope2.getCoroutineContext().get(Job.Key)).isCancelled());
    }

    @Test
    public void requestBuilderFillsDeviceAppAndMediationFields() throws Exception {
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        // adid and gaid are set to different values so the check shows deviceIdentification is
        // filled from gaid.
        DeviceInfo.adid = "adjust"; DeviceInfo.gaid = "adid-1";
        ByteString config = ByteString.fromString("cfg");
        MediationInfoProvider mediation = new MediationInfoProvider();
        mediation.name = "MyMediation"; mediation.version = "2.1";
        // The AdDataSource supplier fills configurationInfo; an unknown mediation name maps to the
        // custom provider with its name and version copied.
        RequestBuilder builder = new RequestBuilder(EMPTY_CACHE, new AdDataSource(() -> config), mediation);
        AdRequest.Builder info = ((AdRequest) block((s, cont) -> builder.buildRequest(cont))).info;
        assertSame(config, info.configurationInfo);
        assertEquals("adid-1", info.deviceIdentification);
        assertEquals(android.os.Build.MODEL, info.model);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), info.applicationId);
        assertSame(MediationProvider.MEDIATION_PROVIDER_CUSTOM, info.getMediationProvider());
        assertEquals("MyMediation", info.customMediationName);
        assertEquals("2.1", info.mediationVersion);
        // A known provider sends no custom name; no app context leaves the application id unset.
        mediation.name = "max";
        AppContextHolder.context = null;
        AdRequest.Builder known = ((AdRequest) block((s, cont) -> builder.buildRequest(cont))).info;
        assertSame(MediationProvider.MEDIATION_PROVIDER_MAX, known.getMediationProvider());
        assertNull(known.customMediationName);
        assertNull(known.applicationId);
    }

    @Test
    public void taggedFlowPassesValuesOnAndHandsUpstreamErrorsToTheHandler() throws Exception {
        List<Object> got = new ArrayList<>();
        FlowCollectorTarget collector = (value, cont) -> { got.add(value); return Unit.INSTANCE; };
        // Emits one value and then throws, so the test sees both pass-through and error handling
        // in one collection.
        FlowSource upstream = (c, cont) -> {
            c.emit("a", ContinuationAdapter.of(cont));
            throw new IllegalStateException("upstream broke");
        };
        List<Throwable> errors = new ArrayList<>();
        ErrorHandler handler = errors::add;
        // Tag 3 hands the upstream exception to the handler and collect still completes with Unit.
        assertEquals(Unit.INSTANCE, block((s, cont) -> new TaggedFlow(upstream, handler, (byte) 3).collect(collector, cont)));
        assertEquals(List.of("a"), got);
        assertEquals("upstream broke", errors.get(0).getMessage());
        got.clear();
        FlowSource clean = (c, cont) -> { c.emit("x", ContinuationAdapter.of(cont)); return Unit.INSTANCE; };
        // Tag 0 takes a TaggedData as its second argument; handing it a String fails with
        // ClassCastException when collected.
        block((s, cont) -> new TaggedFlow(clean, new TaggedData(), (byte) 0).collect(collector, cont));
        assertEquals(List.of("x"), got);
        assertThrows(ClassCastException.class, () -> block((s, cont) -> new TaggedFlow(clean, "wrong", (byte) 0).collect(collector, cont)));
    }

    @Test
    public void loadErrorThroughTheGraphIsStoredQueuedAndHandedToTheGateway() throws Exception {
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        // Resolved from the graph, so the reporter uses the same request store, scheduler and
        // gateway as production wiring.
        LoadErrorReporter reporter = (LoadErrorReporter) ServiceModule.module.resolve("", getOrCreateKotlinClass(LoadErrorReporter.class));
        block((s, c) -> reporter.reportLoadError(new ErrorInfo("gateway", "down", null, null, null), ByteString.fromString("tok"), null, false, c));
        // The queued work ran: it read the request stored under its id and handed it to the gateway, which is not reachable.
        assertEquals(List.of("OperativeEventJob failed: java.lang.IllegalStateException: The Unity Ads gateway is not reachable"),
                AnalyticsTrackerTest.logs("WorkManager"));
    }

    @Test
    public void diagnosticBatchIsQueuedAndItsWorkerHandsTheStoredRequestToTheGateway() throws Exception {
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        // No binding builds a DiagnosticEventSender: this one gets the parts the graph gives operative events.
        OperativeEventSender graph = (OperativeEventSender) ServiceModule.module.resolve("", getOrCreateKotlinClass(OperativeEventSender.class));
        // Parts are taken from the graph's operative sender so the diagnostic path runs against
        // the same store, scheduler and gateway.
        DiagnosticEventSender sender = new DiagnosticEventSender(graph.requestFactory, graph.telemetry, graph.requestStore,
                graph.workScheduler, graph.scope, graph.gateway);
        // Tag 1 over the sender queues a batch of one event; the analytics log stays empty and
        // only the worker failure is logged.
        block((s, c) -> new FileCacheJob(sender, null, null, (byte) 1).invoke(List.of("event"), ContinuationAdapter.of(c)));
        assertEquals(List.of(), AnalyticsTrackerTest.logs("AnalyticsLogger"));
        assertEquals(List.of("DiagnosticEventJob failed: java.lang.IllegalStateException: The Unity Ads gateway is not reachable"),
                AnalyticsTrackerTest.logs("WorkManager"));
    }

    @Test
    public void adLoadThroughTheGraphEndsInTheGatewayFailureAtItsCaller() {
        AdUseCase service = (AdUseCase) ServiceModule.module.resolve("", getOrCreateKotlinClass(AdUseCase.class));
        // The gateway failure is not caught on the way: it reaches the block caller as the same
        // IllegalStateException.
        IllegalStateException failure = assertThrows(IllegalStateException.class, () -> block((s, c) -> new AdLoadCoroutine(service,
                OperationType.LOAD, null, new AdResponse(new RequestPayload()), null, null, null).invoke(s, ContinuationAdapter.of(c))));
        assertEquals("The Unity Ads gateway is not reachable", failure.getMessage());
    }
}
