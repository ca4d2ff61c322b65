/*
 * Tests, under Robolectric, the code that wraps and sends requests, fetches privacy updates, fires
 * the optimistic init callback, launches the show activity and runs module init callbacks. Each
 * test drives a suspending call through block and uses later to finish a deferred or change state
 * from another thread, so the call has to truly suspend and resume. Two static pieces of state are
 * shared across tests: MediationManager's activity and InitListeners.pending. Each test instance
 * saves the activity when it is created, and reset puts it back and empties the listener list
 * after every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.UnityAdRequestBuilderTest.block;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAdsInitModuleListener;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.TimeoutCancellationException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UnityRequestsInitTest {
    /**
     * Captured when JUnit creates the instance, which it does for each test method, so reset
     * restores whatever activity was set before this test ran.
     */
    private final Activity previousActivity = MediationManager.getActivity();

    @After
    public void reset() {
        MediationManager.setActivity(previousActivity);
        // Locks the list itself, just as the tests do when they add to it, and clears listeners a
        // test left behind (the second timer run never consumes its listener) so they cannot fire
        // in later tests.
        synchronized (InitListeners.pending) {
            InitListeners.pending.clear();
        }
    }

        /** Runs action on another thread after millis, so a caller waiting for it must suspend. */
    private static void later(long millis, Runnable action) {
        // A plain thread rather than a coroutine, so nothing the caller's block does can run the
        // action early. An interrupt only cuts the sleep short; the action still runs.
        new Thread(() -> {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException ignored) {
            }
            action.run();
        }).start();
    }

    @Test
    public void protoRequestSenderWrapsPayloadAndSuspendsUntilTransportAnswers() throws Exception {
        ResponseData cached = new ResponseData();
        ByteString state = ByteString.fromString("state");
        ByteString token = ByteString.fromString("token");
        List<RequestEnvelope> sent = new ArrayList<>();
        // Left open until later completes it after 50 ms, so the transport lambda's await, and
        // with it sendRequest, must suspend first.
        CompletableDeferred<Object> answer = CompletableDeferredKt.CompletableDeferred(null);
        AppComponent app = new AppComponent(null);
        // The transport records each envelope before awaiting, so sent.get(0) and sent.get(1) are
        // the first and second sendRequest calls in order.
        ProtoRequestSender sender = new ProtoRequestSender((request, cont) -> {
            sent.add((RequestEnvelope) request);
            return answer.await(cont);
        }, app, new AdCacheHolder(() -> state, () -> null, () -> cached), new TokenProvider(() -> token));
        ByteString data = ByteString.fromString("data");
        later(50, () -> answer.complete("response"));

        // The block result is the transport's own answer, which shows that sendRequest returns
        // what the transport gives back.
        assertEquals("response", block((scope, cont) -> sender.sendRequest(data, ByteString.fromString("extra"), cont)));
        RequestPayload payload = sent.get(0).request;
        assertSame(app.sessionInfoSource.get(), payload.sessionInfo);
        assertSame(cached, payload.responseData);
        assertEquals(state, payload.cacheState);
        assertEquals(data, payload.data);
        assertEquals(token, payload.token);
        assertEquals(ByteString.fromString("extra"), payload.extraData);

        // Empty extra data is left unset.
        block((scope, cont) -> sender.sendRequest(data, ByteString.EMPTY, cont));
        assertNull(sent.get(1).request.extraData);
    }

    @Test
    public void adRequestWaitsForKnownNetworkStatusAndPicksRequestType() throws Exception {
        // Starts as null, and the builder is expected to wait for a known status. Worked example:
        // later sets NetworkStatus(4) after 50 ms, and the sent request then carries networkStatus
        // 4.
        kotlinx.coroutines.flow.MutableStateFlow<NetworkStatus> status = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        List<AdRequestEnvelope> sent = new ArrayList<>();
        // A one-element array so the supplier lambda reads the current value; it is set to null
        // further down to test the missing-token case.
        String[] sessionToken = {"session"};
        AppComponent app = new AppComponent(null);
        // The transport lambda returns List.add, which is true; that is the value the first
        // buildAdRequest call is asserted to yield.
        AdRequestBuilder builder = new AdRequestBuilder(new HttpClient((request, cont) -> sent.add((AdRequestEnvelope) request)), app,
                new AdCacheHolder(() -> ByteString.fromString("state"), () -> ByteString.fromString("info"), () -> null),
                new TokenProvider(() -> ByteString.fromString("token")), new NetworkClient(new NetworkMonitor(status)),
                new SessionInfoHolder(() -> sessionToken[0]), new MediationInfoMapper());
        AdRequestMessage message = new AdRequestMessage();
        message.requestKind = AdRequestKind.REWARDED_OFFERS;
        message.mediationAdUnitId = "unit";
        message.extras = Collections.singletonMap("k", "v");
        later(50, () -> status.setValue(new NetworkStatus(4)));

        assertEquals(true, block((scope, cont) -> builder.buildAdRequest("placement", ByteString.EMPTY, null, message, cont)));
        AdRequestProto request = sent.get(0).adRequest;
        assertEquals("placement", request.placementId);
        assertEquals(4, request.networkStatus);
        assertEquals(ByteString.fromString("token"), request.token);
        assertEquals(ByteString.fromString("state"), request.cacheState);
        assertEquals(ByteString.fromString("session"), request.sessionToken);
        assertEquals(AdRequestType.AD_REQUEST_TYPE_REWARDED_OFFERS, request.requestType);
        assertEquals("unit", request.mediationAdUnitId);
        assertEquals(Collections.singletonMap("k", "v"), request.getExtrasMap());

        // A banner builder wins over the message's kind; no session token leaves the field unset.
        sessionToken[0] = null;
        block((scope, cont) -> builder.buildAdRequest("p", ByteString.EMPTY, new RequestMessageBuilder(new AdRequestMessage()), message, cont));
        assertEquals(AdRequestType.AD_REQUEST_TYPE_BANNER, sent.get(1).adRequest.requestType);
        assertEquals(AdUnitFormat.AD_FORMAT_BANNER, sent.get(1).adRequest.adFormat);
        assertNull(sent.get(1).adRequest.sessionToken);
        // Neither: a full-screen request of the unspecified format.
        block((scope, cont) -> builder.buildAdRequest("p", ByteString.EMPTY, null, null, cont));
        assertEquals(AdRequestType.AD_REQUEST_TYPE_FULLSCREEN, sent.get(2).adRequest.requestType);
        assertEquals(AdUnitFormat.AD_FORMAT_UNSPECIFIED, sent.get(2).adRequest.adFormat);
    }

    /**
     * Every request reaching the transport is first recorded in sent and then forwarded to
     * gateway. The url argument is ignored, and timeoutMs becomes the RetryPolicy the fetcher
     * reads.
     */
    private static PrivacyUpdateFetcher privacyFetcher(Transport gateway, List<Object> sent, long timeoutMs) {
        return new PrivacyUpdateFetcher(new RequestGateway(new EnvelopeBuilder()),
                new RetryPolicyProvider(() -> new RetryPolicy(timeoutMs)),
                new AdUseCase(url -> (request, cont) -> {
                    sent.add(request);
                    return gateway.send(request, cont);
                }));
    }

    @Test
    public void privacyUpdateSuspendsUntilAnsweredOrTimesOut() throws Exception {
        AdRequestMessage update = new ResponseData();
        CompletableDeferred<Object> answer = CompletableDeferredKt.CompletableDeferred(null);
        List<Object> sent = new ArrayList<>();
        PrivacyUpdateFetcher fetcher = privacyFetcher((r, c) -> answer.await(c), sent, 5_000);
        ByteBlob content = new ByteBlob(new byte[] {1, 2});
        later(50, () -> answer.complete(new AdResult(new AdResultPayload(update))));

        // The same update object comes back through AdResult and AdResultPayload, so the fetcher
        // returns it by identity rather than a copy.
        assertSame(update, block((scope, cont) -> fetcher.invoke(7, content, new ContinuationAdapter(cont))));
        // The recorded request is an AdResponse whose payload carries the privacy update request
        // built from the version and content.
        PrivacyUpdateRequest request = ((AdResponse) sent.get(0)).payload.privacyUpdateRequest;
        assertEquals(7, request.version);
        assertSame(content, request.content);

        // No answer within the configured timeout (50 ms; the answer comes at 1 s): the update fails with a timeout.
        CompletableDeferred<Object> late = CompletableDeferredKt.CompletableDeferred(null);
        later(1000, () -> late.complete(new AdResult(new AdResultPayload(update))));
        // The 50 ms policy timeout runs out long before the 1000 ms answer, so the await is cut
        // off.
        PrivacyUpdateFetcher silent = privacyFetcher((r, c) -> late.await(c), new ArrayList<>(), 50);
        assertThrows(TimeoutCancellationException.class,
                () -> block((scope, cont) -> silent.invoke(1, content, new ContinuationAdapter(cont))));
    }

    @Test
    public void optimisticInitTimerSendsSuccessOnlyOnce() throws Exception {
        // A one-element array lets the listener lambda increment the counter.
        int[] completions = {0};
        IUnityAdsInitializationListener listener = () -> completions[0]++;
        synchronized (InitListeners.pending) {
            InitListeners.pending.add(listener);
        }
        // The unconfined dispatcher runs the step's work on the calling thread, inside block.
        SuspendStep host = new SuspendStep(new DiagnosticLogger("InitTimer"),
                new ScopeContext(Dispatchers.getUnconfined()), new AnalyticsLogger());
        OptimisticInitTimer timer = new OptimisticInitTimer(30, host);
        // Worked example: a 30 ms timer must take at least 30_000_000 ns between start and the end
        // of block.
        long start = System.nanoTime();

        block((scope, cont) -> timer.run(cont));
        assertTrue(System.nanoTime() - start >= 30_000_000L);
        // The success callback is asserted only after the main looper is idled, so it reaches the
        // listener through a task posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, completions[0]);
        // This flag lives on host, not on the timer, so the second timer that shares host sees it
        // set.
        assertTrue(host.successSent.get());
        assertEquals(1, AnalyticsTrackerTest.logs("AnalyticsLogger").stream()
                .filter(msg -> msg.startsWith("native_initialize_success_optimistically")).count());

        // Once success was sent, a second timer neither calls back nor reports again.
        synchronized (InitListeners.pending) {
            InitListeners.pending.add(listener);
        }
        // Shares host with the first timer, so successSent is already true. The listener added
        // just above stays in the pending list, and reset clears it.
        block((scope, cont) -> new OptimisticInitTimer(1, host).run(cont));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, completions[0]);
        // The diagnostic logger named "InitTimer" holds exactly one message after both runs.
        assertEquals(1, AnalyticsTrackerTest.logs("InitTimer").size());
        assertEquals(1, AnalyticsTrackerTest.logs("AnalyticsLogger").stream()
                .filter(msg -> msg.startsWith("native_initialize_success_optimistically")).count());
    }

    /** A context whose first failures calls to startActivity throw; it records the intents it started. */
    private static final class FlakyContext extends ContextWrapper {
        final List<Intent> started = new ArrayList<>();
        /**
         * Post-decremented on each start attempt. Worked example: with 2, the first call throws
         * "cannot start 1" and the second "cannot start 0". Once it reaches 0 it keeps dropping
         * (0, then -1), so a value of 0 afterwards means exactly as many calls as the starting
         * count.
         */
        int failures;

        FlakyContext(int failures) {
            super(RuntimeEnvironment.getApplication());
            this.failures = failures;
        }

        @Override
        public void startActivity(Intent intent) {
            if (failures-- > 0) {
                throw new IllegalStateException("cannot start " + failures);
            }
            started.add(intent);
        }
    }

    /**
     * The flags the rebuilt intent is asserted to carry, compared to Intent.getFlags as a whole.
     */
    private static final int LAUNCH_FLAGS = 268500992;

    /**
     * Builds the launcher with a configuration whose ShowSettings holds retryWithCurrent, and
     * records only the event name of each diagnostic. The job waits on ready, which later
     * completes after 50 ms. Just before completing it, later records how many intents had
     * started, and that count must be 0, so nothing starts before the scope completes. Any
     * exception from the job propagates through block to the test.
     */
    private static void launch(FlakyContext context, int flags, boolean retryWithCurrent, List<String> events) throws Exception {
        EventBusHolder launcher = new EventBusHolder(new DiagnosticLogger("Launcher"));
        // Only config() is used by these tests; flags() returns null.
        launcher.configSource = new ConfigurationRepository() {
            public ConfigFlags flags() {
                return null;
            }

            public SdkConfiguration config() {
                return new SdkConfiguration(null, new ShowSettings(retryWithCurrent), null, null, null, null);
            }
        };
        launcher.activityTracker = new ActivityTracker();
        launcher.diagnostics = (event, value, tags) -> events.add(event);
        CompletableDeferred<Object> ready = CompletableDeferredKt.CompletableDeferred(null);
        AndroidShowOptions options = new AndroidShowOptions(new LinkedHashMap<>(), "placement", false, null);
        ActivityLauncherJob job = new ActivityLauncherJob(new SuspendProbe(ready), flags, launcher, context, options,
                new Intent("given"), null);
        int[] startedBeforeReady = {-1};
        later(50, () -> {
            startedBeforeReady[0] = context.started.size();
            ready.complete(Unit.INSTANCE);
        });
        block((scope, cont) -> job.invoke(scope, ContinuationAdapter.of(cont)));
        assertEquals(0, startedBeforeReady[0]);
    }

    @Test
    public void activityLauncherStartsGivenIntentOnceScopeCompletes() throws Exception {
        // Other flags than the launch flags: the given intent is still the one tried first.
        FlakyContext context = new FlakyContext(0);
        // Flags 0 differ from the launch flags, yet the intent with action "given" is the one
        // started.
        launch(context, 0, false, new ArrayList<>());
        assertEquals(1, context.started.size());
        assertEquals("given", context.started.get(0).getAction());
    }

    @Test
    public void activityLauncherFallsBackToRebuiltIntentThenCurrentActivity() throws Exception {
        // The given intent fails: the intent rebuilt with the launch flags is started instead.
        FlakyContext context = new FlakyContext(1);
        List<String> events = new ArrayList<>();
        launch(context, 0, false, events);
        Intent rebuilt = context.started.get(0);
        // The rebuilt intent carries the launch flags and the placementId extra taken from the
        // show options.
        assertEquals(LAUNCH_FLAGS, rebuilt.getFlags());
        assertEquals("placement", rebuilt.getStringExtra("placementId"));

        // Both fail: the current activity starts the rebuilt intent, and that is reported.
        Activity current = Robolectric.buildActivity(Activity.class).create().get();
        MediationManager.setActivity(current);
        // Two failures exhaust both context attempts (given intent, then rebuilt), so only the
        // current activity can start the intent.
        launch(new FlakyContext(2), 0, true, events);
        assertEquals(LAUNCH_FLAGS, shadowOf(current).getNextStartedActivity().getFlags());
        // This is the only event recorded across both launches so far.
        assertEquals(Collections.singletonList("native_show_start_activity_retried_with_current_activity"), events);

        // Retry with the current activity switched off: the retry error is thrown.
        IllegalStateException off = assertThrows(IllegalStateException.class,
                () -> launch(new FlakyContext(2), 0, false, events));
        // The second context failure, "cannot start 0", is what gets thrown, not the first,
        // "cannot start 1".
        assertEquals("cannot start 0", off.getMessage());
        // Flags already the launch flags: no second try from the context; no current activity: the first error.
        MediationManager.setActivity(null);
        FlakyContext same = new FlakyContext(1);
        IllegalStateException first = assertThrows(IllegalStateException.class,
                () -> launch(same, LAUNCH_FLAGS, true, events));
        // failures starts at 1, so the single failure's message is "cannot start 0". failures
        // ending at 0 rather than -1 proves the context was called only once, and the event count
        // shows no retry event was added.
        assertEquals("cannot start 0", first.getMessage());
        assertEquals(0, same.failures);
        assertEquals(1, events.size());
    }

    /** A module listener recording its calls; it throws from every call when broken. */
    private static final class ModuleListener implements UnityAdsInitModuleListener {
        final List<String> calls = new ArrayList<>();
        final boolean broken;

        ModuleListener(boolean broken) {
            this.broken = broken;
        }

        @Override
        public String moduleName() {
            if (broken) {
                throw new IllegalStateException("no name");
            }
            return "mod";
        }

        @Override
        public void onSuccess(byte[] config, Map<?, ?> options) {
            calls.add("success " + config.length + " " + options);
            if (broken) {
                throw new IllegalStateException("init failed");
            }
        }

        @Override
        public void onFailure(String message, int errorCode) {
            calls.add("failure " + message + " " + errorCode);
            if (broken) {
                throw new IllegalStateException("callback failed");
            }
        }
    }

    @Test
    public void moduleInitAndFailureReportRunUnderTheListenersMutex() throws Exception {
        List<String> events = new ArrayList<>();
        // Tags are copied into a TreeMap so they print in key order (module_name before reason),
        // which keeps the string comparisons stable.
        ModuleManager manager = new ModuleManager((event, value, tags) -> events.add(event + " " + new java.util.TreeMap<>(tags)));
        ModuleListener listener = new ModuleListener(false);
        Map<String, String> options = Collections.singletonMap("k", "v");

        // A 3-byte config and the options map produce the recorded call "success 3 {k=v}".
        block((scope, cont) -> new ModuleInitCoroutine(manager, listener, new ModuleConfig(new byte[3]), options).invoke(cont));
        assertEquals(Collections.singletonList("success 3 {k=v}"), listener.calls);

        // The failure report waits while the listener's mutex is held (here, by another init).
        kotlinx.coroutines.sync.Mutex mutex = manager.listenerMutexes.get(listener);
        // Locked here with a null owner; the failure coroutine below must wait until later unlocks
        // it after 50 ms.
        assertTrue(mutex.tryLock(null));
        later(50, () -> {
            events.add("released");
            mutex.unlock(null);
        });
        block((scope, cont) -> new ModuleInitFailureCoroutine(manager, listener, "timeout").invoke(cont));
        assertEquals("failure timeout 1", listener.calls.get(1));
        // "released" comes before the diagnostic event, which shows the failure report ran only
        // after the mutex was freed.
        assertEquals("released", events.get(0));
        assertEquals("DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_INIT_FAILURE {module_name=mod, reason=timeout}", events.get(1));

        // A throwing callback and name still report, as "unknown"; throwing init still releases the mutex.
        ModuleListener broken = new ModuleListener(true);
        // Both moduleName and onFailure throw here, yet the event is still reported, with
        // module_name "unknown".
        block((scope, cont) -> new ModuleInitFailureCoroutine(manager, broken, "boom").invoke(cont));
        assertEquals("DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_INIT_FAILURE {module_name=unknown, reason=boom}", events.get(2));
        assertThrows(IllegalStateException.class, () -> block((scope, cont) ->
                new ModuleInitCoroutine(manager, broken, new ModuleConfig(new byte[0]), options).invoke(cont)));
        // Even though onSuccess threw, the broken listener's mutex is unlocked, so a later call
        // for that listener would not hang.
        assertTrue(!manager.listenerMutexes.get(broken).isLocked());
    }
}
