/*
 * Robolectric tests for the AdsLifecycleCoroutine cases (sending diagnostic and operative events,
 * turning activity lifecycle callbacks into a channel, choosing an HTTP client) and for the
 * DisplayEventLambda cases. Lambdas are either invoked directly with a Recorder continuation and a
 * Scope over an empty context, checking whether they return the suspend marker, or run to
 * completion through run, which wraps runBlocking. AppContextHolder.context is saved when each
 * test instance is built and restored in tearDown, and the unconfined scope is cancelled there so
 * producers and flow collectors launched in it stop. Logged lines are read through
 * AnalyticsTrackerTest.logs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AnalyticsTrackerTest.logs;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnityLifecycleEventsTest {
    /**
     * Compared by identity to tell whether an invoke suspended instead of finishing.
     */
    private static final Object SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    private static final Scope SCOPE = () -> EmptyCoroutineContext.INSTANCE;
    private final CoroutineScope unconfined = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
    /**
     * JUnit builds a new instance per test, so this holds the value at the start of each test.
     */
    private final android.content.Context savedAppContext = AppContextHolder.context;

    @After
    public void tearDown() {
        CoroutineScopeKt.cancel(unconfined, null);
        AppContextHolder.context = savedAppContext;
    }

    /** Records what a coroutine's completion is resumed with. */
    static final class Recorder implements CoroutineContinuation {
        /**
         * Each resume value is stored as given, so a failed completion would appear as its wrapped
         * failure, not as a thrown exception.
         */
        final List<Object> results = new ArrayList<>();

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    public static class RecordingDisplay extends FullScreenWebViewDisplay {
        final List<Object> handled = new ArrayList<>();

        @Override
        public void handleMessage(Object message) {
            // Records messages in place of the display's own handling, so tests can see which ones
            // reached it.
            handled.add(message);
        }
    }

    /** Runs lambda in runBlocking, with a Scope over the blocking coroutine's context as receiver. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object run(TwoArgFunction lambda) throws InterruptedException {
        Function2<CoroutineScope, kotlin.coroutines.Continuation<Object>, Object> block =
                (cs, cont) -> lambda.invoke((Scope) cs::getCoroutineContext, ContinuationAdapter.of(cont));
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    private static HttpFetcher fetcher(AppContext context) {
        // Every dependency is a fresh default except the AppContext; the cronet test expects the
        // engine named here to fail to install.
        return new HttpFetcher(context, new AnalyticsLogger(), new FetchOptions(), new KeyValueStore(),
                new RemoteConfig(Map.of(), Map.of(), "native"), new NativeLibrary("no.such.Engine"), new Scheduler());
    }

    @Test
    public void diagnosticAndOperativeEventsAreSentWithTheirSession() throws Exception {
        List<Object> sent = new ArrayList<>();
        SdkEventSender sender = (event, scope, cont) -> {
            // A 10 ms delay suspends, so the run call has to resume the lambda later; the recorded
            // flag shows that the suspension happened.
            Object delayed = DelayKt.delay(10L, KotlinContinuation.of(cont));
            sent.add(List.of(event, scope, delayed == SUSPENDED));
            return delayed;
        };
        OutgoingEvent diagnostic = new OutgoingEvent();
        OutgoingEvent operative = new OutgoingEvent();

        // Tag 7 sends through an EventPublisher and tag 12 through an EventDispatcher; each
        // attaches its own session value, as the list below checks.
        assertSame(Unit.INSTANCE, run(new AdsLifecycleCoroutine(new EventPublisher(sender, () -> "session-1"), diagnostic, null, (byte) 7)));
        assertSame(Unit.INSTANCE, run(new AdsLifecycleCoroutine(new EventDispatcher(sender, () -> "session-2"), operative, null, (byte) 12)));

        assertEquals(List.of(List.of(diagnostic, "session-1", true), List.of(operative, "session-2", true)), sent);
    }

    @Test
    public void eventSendFailuresAreSwallowedBeforeAndAfterSuspending() {
        OutgoingEvent event = new OutgoingEvent();
        List<ContinuationHandle<?>> waiting = new ArrayList<>();
        SdkEventSender throwing = (e, scope, cont) -> { throw new IllegalStateException("send"); };
        SdkEventSender suspending = (e, scope, cont) -> { waiting.add(cont); return SUSPENDED; };
        ValueProvider broken = () -> { throw new IllegalStateException("scope"); };

        Recorder rec = new Recorder();
        // The session provider throws before the sender is reached: the lambda still returns Unit
        // and nothing is left waiting.
        assertSame(Unit.INSTANCE, new AdsLifecycleCoroutine(new EventPublisher(suspending, broken), event, null, (byte) 7).invoke(SCOPE, rec));
        assertTrue(waiting.isEmpty());
        // A sender that throws at once is swallowed the same way.
        assertSame(Unit.INSTANCE, new AdsLifecycleCoroutine(new EventDispatcher(throwing, () -> "s"), event, null, (byte) 12).invoke(SCOPE, rec));

        // These two suspend and leave their continuations in waiting.
        assertSame(SUSPENDED, new AdsLifecycleCoroutine(new EventPublisher(suspending, () -> "s"), event, null, (byte) 7).invoke(SCOPE, rec));
        assertSame(SUSPENDED, new AdsLifecycleCoroutine(new EventDispatcher(suspending, () -> "s"), event, null, (byte) 12).invoke(SCOPE, rec));
        for (ContinuationHandle<?> cont : waiting) {
            // Both are resumed with an IOException; the recorder receiving Unit twice shows
            // failures after suspending are swallowed too.
            cont.resumeWith(ResultKt.createFailure(new IOException("upload")));
        }
        assertEquals(List.of(Unit.INSTANCE, Unit.INSTANCE), rec.results);
    }

    private static long forwarders(Application app) throws Exception {
        // Reads the framework's private callback list; only ActivityLifecycleForwarder entries
        // count, so other registered callbacks don't matter.
        Field field = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        field.setAccessible(true);
        return ((List<?>) field.get(app)).stream().filter(cb -> cb instanceof ActivityLifecycleForwarder).count();
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void activityStartAndStopFlowUntilTheProducerCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdsLifecycleCoroutine lambda = new AdsLifecycleCoroutine(app, new EventBusHolder(new DiagnosticLogger("UnityAds")), null, (byte) 0);
        // Producing in the unconfined scope starts the lambda at once, so its forwarder is
        // registered before the count below.
        ReceiveChannel<Object> events = ProduceKt.produce(unconfined, EmptyCoroutineContext.INSTANCE, Channel.UNLIMITED,
                (Function2) KotlinContinuation.asSuspendFunction(lambda));
        assertEquals(1, forwarders(app));

        // setup() passes through create, start and resume before pause and stop, yet the first two
        // events received are ON_START and ON_STOP.
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        Function2<CoroutineScope, kotlin.coroutines.Continuation<Object>, Object> receive = (cs, cont) -> events.receive(cont);
        assertSame(LifecycleEvent.ON_START, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, receive));
        assertSame(LifecycleEvent.ON_STOP, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, receive));

        // Cancelling the channel closes the producer, which unregisters its forwarder.
        events.cancel(null);
        assertEquals(0, forwarders(app));
    }

    @Test
    public void lifecycleSendFailureIsLoggedWithItsClassNameOnly() {
        ProducerScope<LifecycleEvent> broken = (ProducerScope<LifecycleEvent>) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ProducerScope.class}, (proxy, method, args) -> { throw new IllegalStateException("secret"); });
        AdsLifecycleCoroutine.observeLifecycle(broken, new EventBusHolder(new DiagnosticLogger("UnityAds")), LifecycleEvent.ON_START);
        assertEquals(List.of("Unity Ads failed to observe the activity lifecycle: java.lang.IllegalStateException"), logs("UnityAds"));
    }

    @Test
    public void cronetClientWaitsForTheEngineInstallThenFallsBackToOkHttp() throws Exception {
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        AppContext context = new AppContext(Dispatchers.getIO());
        // Tag 2 with CRONET: the engine install fails, the failure is logged once, and an
        // OkHttpFetcher sharing the same AppContext is returned instead.
        Object client = run(new AdsLifecycleCoroutine(EngineType.CRONET, fetcher(context), null, (byte) 2));
        assertTrue(client instanceof OkHttpFetcher);
        assertSame(context, ((OkHttpFetcher) client).getContext());
        assertEquals(List.of("AndroidHttpClientProvider: Cronet provider install failed for CRONET"), logs("Ads"));
    }

    @Test
    public void legacyAndOkHttpClientsAreBuiltAtOnceAndMissingAppContextFallsBack() throws Exception {
        AppContext context = new AppContext(Dispatchers.getUnconfined());
        // LEGACY needs no engine install and builds the client at once.
        Object legacy = run(new AdsLifecycleCoroutine(EngineType.LEGACY, fetcher(context), null, (byte) 2));
        assertSame(context, ((DefaultHttpClient) legacy).context);
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        // OKHTTP with an app context set builds directly and logs nothing.
        assertSame(context, ((OkHttpFetcher) run(new AdsLifecycleCoroutine(EngineType.OKHTTP, fetcher(context), null, (byte) 2))).getContext());
        assertEquals(List.of(), logs("Ads"));

        AppContextHolder.context = null;
        // Without an app context a cronet choice logs the missing context and falls back to
        // OkHttp.
        Object fallback = run(new AdsLifecycleCoroutine(EngineType.CRONET_WITHOUT_QUIC, fetcher(context), null, (byte) 2));
        assertSame(context, ((OkHttpFetcher) fallback).getContext());
        assertEquals(List.of("AndroidHttpClientProvider: ApplicationContext not initialized"), logs("Ads"));
    }

    @Test
    public void displayWaitsUntilSubscribedThenHandlesItsOwnMessages() {
        RecordingDisplay display = new RecordingDisplay();
        display.g = "opp-1";
        Recorder rec = new Recorder();
        // Tag 4 suspends until the main looper runs, then resumes the recorder with Unit.
        assertSame(SUSPENDED, new DisplayEventLambda(display, null, (byte) 4).invoke(SCOPE, rec));
        assertEquals(List.of(), rec.results);

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Unit.INSTANCE), rec.results);
        FullScreenWebViewDisplay other = new FullScreenWebViewDisplay();
        other.g = "opp-2";
        // A message for opp-2 reaches a display whose id is opp-1, which skips it; only the two
        // messages for its own id are recorded.
        new DisplayEventLambda(other, null, (byte) 2).invoke(SCOPE, rec);
        new DisplayEventLambda(display, null, (byte) 6).invoke(SCOPE, rec);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, display.handled.size());
        assertEquals("opp-1", ((DisplayEvent) display.handled.get(0)).opportunityId);
        assertFalse(((DisplayStateMessage) display.handled.get(1)).state);
    }

    @Test
    public void eachDisplayCaseSendsItsMessage() {
        List<Object> bus = new ArrayList<>();
        Function2<Object, kotlin.coroutines.Continuation<? super Unit>, Object> collect = (m, c) -> { bus.add(m); return Unit.INSTANCE; };
        // The collector is launched before any lambda runs so it sees every message they emit, in
        // emission order.
        FlowKt.launchIn(FlowKt.onEach(DisplayEvents.flow.shared, collect), unconfined);
        FullScreenWebViewDisplay display = new FullScreenWebViewDisplay();
        display.g = "opp";
        display.h = "h";
        display.i = "i";
        display.j = "j";
        Recorder rec = new Recorder();
        // Kind 4 is left out because it suspends until subscribed; each of these finishes at once
        // with Unit.
        for (int kind : new int[] {0, 1, 2, 3, 5, 6, 7, 8}) {
            assertSame(Unit.INSTANCE, new DisplayEventLambda(display, null, (byte) kind).invoke(SCOPE, rec));
        }
        List<String> sent = new ArrayList<>();
        for (Object m : bus) {
            // Formats each message by subtype; anything not matched is cast to
            // DisplayStateMessage, so an unknown type fails the test.
            String extra = m instanceof DisplayDataMessage ? ((DisplayDataMessage) m).first + "," + ((DisplayDataMessage) m).second
                    : m instanceof DisplayErrorMessage ? ((DisplayErrorMessage) m).reason
                    : m instanceof DisplayValueMessage ? String.valueOf(((DisplayValueMessage) m).value) : String.valueOf(((DisplayStateMessage) m).state);
            sent.add(((DisplayMessage) m).opportunityId + " " + extra);
        }
        // Read in kind order 0, 1, 2, 3, 5, 6, 7, 8: data h,i, three fixed error reasons, then
        // value j, state false, value j, state true.
        assertEquals(List.of("opp h,i", "opp WebView failed to attach to FullScreenWebViewDisplay.", "opp Opportunity ID not found",
                "opp AdPlayer is not active. Could be because show was called while the app was in background.",
                "opp j", "opp false", "opp j", "opp true"), sent);
    }
}
