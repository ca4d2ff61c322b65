/*
 * Exercises several small runtime pieces under Robolectric: an assignment node in the script
 * evaluator, keyed routing of events through nested channel managers, a callback that forwards
 * results to a weakly held listener, and the byte-keyed ObjectSupplier that builds components from
 * a type code. The tests share the application context in AppContextHolder and the monitoring
 * reporter held by ServiceLocator. tearDown therefore restores the saved context and clears the
 * reporter after every test. Log output is read back by tag through AnalyticsTrackerTest.logs, so
 * tests can check error and monitoring messages as well as return values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.AnalyticsTrackerTest.logs;

import android.content.Context;
import android.os.SystemClock;

import com.chartboost.sdk.impl.*;
import com.chartboost.sdk.internal.Model.openrtb26.Video;
import com.chartboost.sdk.internal.video.repository.exoplayer.VideoRepositoryDownloadService;
import java.io.File;
import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class SettingsPairsCallbacksTest {
    /** A script node that yields a fixed value and records the scopes it ran in. */
    static final class Const extends Directive {
        final Object value;
        /**
         * Every scope passed to doExecute, in call order. A test compares this list with the one
         * scope it built, which proves the right side was evaluated in the caller's scope.
         */
        final List<EvalContext> scopes = new ArrayList<>();
        Const(Object value) { this.value = value; }
        @Override public DirectiveResult doExecute(EvalContext scope, EvalInput input) { scopes.add(scope); return new DirectiveResult(value); }
        /**
         * Equality goes by value only, so two Const nodes holding equal values are equal whatever
         * scopes they recorded. hashCode follows the same value to keep the equals/hashCode
         * contract.
         */
        @Override public boolean equals(Object o) { return o instanceof Const && ((Const) o).value.equals(value); }
        @Override public int hashCode() { return value.hashCode(); }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test instance is built, before any test swaps the holder, so tearDown can
     * put back whatever context was there.
     */
    private final Context savedAppContext = AppContextHolder.context;
    private final List<Object> calls = new ArrayList<>();
    /**
     * Results are recorded as the JSONObject itself and errors as "error " plus the message, so
     * one list shows the order and kind of every delivery.
     */
    private final ResultListener listener = new ResultListener() {
        @Override public void onResult(JSONObject result) { calls.add(result); }
        @Override public void onError(ErrorMessage error) { calls.add("error " + error.message); }
    };

    @After
    public void tearDown() {
        AppContextHolder.context = savedAppContext;
        // The forwarding-callback tests expect no Monitoring logs until they install a reporter
        // themselves.
        ServiceLocator.instance.monitoring.reporter = null;
    }

    private static Object supply(int type) {
        // The int is narrowed to a byte, so a code outside -128..127 would wrap around.
        return new ObjectSupplier((byte) type).invoke();
    }

    @Test
    public void assignmentStoresTheRightSideValueUnderTheName() {
        Const value = new Const("42");
        EvalContext scope = new EvalContext(new Object());
        // The caller's entry point is execute. The result carries the assigned value, and the
        // scope's variable map gains the name.
        DirectiveResult result = new Assignment(new NameRef("count"), value).execute(scope, new EvalInput());
        assertEquals("42", result.value);
        assertEquals(Map.of("count", "42"), scope.variables);
        assertEquals(List.of(scope), value.scopes);
    }

    @Test
    public void routerHandsAnEventOnceToTheRouteWaitingForItsKey() {
        ChannelManager outer = new ChannelManager();
        ChannelManager inner = new ChannelManager();
        CallbackRouter innerRoute = new CallbackRouter(new ChannelManager());
        inner.routes.put("k", innerRoute);
        inner.routes.put("other", innerRoute);
        // Two levels of managers: the outer "k" route leads to a router over inner, whose own "k"
        // route points at a further empty manager. Both levels also hold "other".
        outer.routes.put("k", new CallbackRouter(inner));
        outer.routes.put("other", new CallbackRouter(new ChannelManager()));
        CallbackRouter router = new CallbackRouter(outer);

        // One dispatch of "k" removes the "k" entry at both levels, so a route waits for a single
        // event and is then dropped.
        router.dispatch(new RouteEvent("k"));
        assertEquals(List.of("other"), new ArrayList<>(outer.routes.keySet()));
        assertEquals(List.of("other"), new ArrayList<>(inner.routes.keySet()));
        // A repeated "k" and a key that nobody waits for must both leave the maps unchanged and
        // not throw.
        router.dispatch(new RouteEvent("k"));
        router.dispatch(new RouteEvent("unknown"));
        assertEquals(List.of("other"), new ArrayList<>(outer.routes.keySet()));
        assertEquals(List.of("other"), new ArrayList<>(inner.routes.keySet()));
    }

    @Test
    public void forwardingCallbackDeliversToALiveListener() {
        JSONObject response = new JSONObject();
        // The function name "getOffers" given here reappears as fn in the monitoring output.
        ForwardingCallback callback = new ForwardingCallback(new CallbackOwner(), new WeakReference<>(listener), "getOffers");
        callback.onResponse(response);
        callback.onFailure("timeout");
        assertEquals(List.of(response, "error timeout"), calls);
        assertTrue(logs("Monitoring").isEmpty());
    }

    @Test
    public void forwardingCallbackOnlyReportsCallsOnceTheListenerIsGone() {
        WeakReference<ResultListener> ref = new WeakReference<>(listener);
        ForwardingCallback callback = new ForwardingCallback(new CallbackOwner(), ref, "getOffers");
        // Clearing the reference makes the listener look as if it had been garbage-collected.
        ref.clear();
        callback.onResponse(new JSONObject());
        callback.onFailure("timeout");
        // Without a reporter on ServiceLocator, deliveries to the lost listener vanish silently.
        assertTrue(logs("Monitoring").isEmpty());

        // Once a reporter is installed, each call that cannot be delivered, whether response or
        // failure, logs one rl_gc_cleanup entry naming the function.
        ServiceLocator.instance.monitoring.reporter = new MonitoringReporter();
        callback.onResponse(new JSONObject());
        callback.onFailure("timeout");
        assertTrue(calls.isEmpty());
        assertEquals(List.of("{action=rl_gc_cleanup, fn=getOffers}", "{action=rl_gc_cleanup, fn=getOffers}"), logs("Monitoring"));
    }

    @Test
    public void eachTypeSuppliesAFreshComponentOfItsRole() {
        // Each pair maps a type code to the class the supplier must return. Codes 13 and 14 share
        // a class, as do 19 and 21; 29 and -1 both give FallbackComponent.
        Object[][] roles = {{2, Video.class}, {3, VideoRepositoryDownloadService.class}, {4, ComponentRegistry.class},
                {6, EventQueue.class}, {8, a8.class}, {9, ab.class}, {10, BoundedBuffer.class}, {12, com.chartboost.sdk.internal.clickthrough.b.class},
                {13, bl.class}, {14, bl.class}, {15, d2.class}, {16, db.class},
                {17, AppContainer.class}, {18, OutcomeEventRecord.class}, {19, AdTypeLoader.class}, {20, DownloadAsset.class},
                {21, AdTypeLoader.class}, {22, JobsState.class}, {23, AdCache.class}, {24, RegistryMaps.class},
                {25, DispatchFunction.class}, {26, RequestTracker.class}, {27, SdkErrorLogger.class},
                {28, ImpressionTracker.class}, {29, FallbackComponent.class}, {-1, FallbackComponent.class}};
        for (Object[] role : roles) {
            // The boxed Integer is unboxed and then narrowed to byte, the same conversion supply
            // uses.
            ObjectSupplier supplier = new ObjectSupplier((byte) (int) (Integer) role[0]);
            Object first = supplier.invoke();
            assertEquals("type " + role[0], role[1], first.getClass());
            // A second invoke must return a different instance, so none of these codes caches its
            // object.
            assertNotSame("type " + role[0], first, supplier.invoke());
        }
        // The two-argument constructor with a null first argument still falls back to
        // FallbackComponent for code -128.
        assertEquals(FallbackComponent.class, new ObjectSupplier(null, (byte) -128).invoke().getClass());
        // The class also depends on the first argument: code 26 gives a8 here, while
        // ObjectSupplier builds RequestTracker for 26.
        assertEquals(a8.class, new DispatchingSupplier(new x7(), (byte) 26).invoke().getClass());
        assertEquals(bh.class, new DispatchingSupplier(new q1(), (byte) 27).invoke().getClass());
        assertEquals(bl.class, new DispatchingSupplier(new ag(), (byte) 28).invoke().getClass());
    }

    @Test
    public void appScopeIsCreatedOnceAndShared() {
        // Unlike the codes above, code 5 returns a single AppScope. It is the same object held
        // lazily by JobKey.instance().appScope.
        Object scope = supply(5);
        assertTrue(scope instanceof AppScope);
        assertSame(scope, supply(5));
        assertSame(scope, JobKey.instance().appScope.getValue());
    }

    @Test
    public void dataStoreFilesNeedTheApplicationContext() {
        AppContextHolder.context = context;
        // Codes 0 and 1 resolve datastore files under the app's files directory, for example
        // filesDir/datastore/webview_config.pb.
        assertEquals(new File(context.getFilesDir(), "datastore/webview_config.pb"), supply(0));
        assertEquals(new File(context.getFilesDir(), "datastore/glinfo.pb"), supply(1));
        assertTrue(logs("ErrorLog").isEmpty());

        // With no context, both codes return null and each logs its own ErrorLog line instead of
        // throwing.
        AppContextHolder.context = null;
        assertNull(supply(0));
        assertNull(supply(1));
        assertEquals(List.of("WebViewConfigDataStore: ApplicationContext not initialized",
                "GlInfoDataStore: ApplicationContext not initialized"), logs("ErrorLog"));
    }

    @Test
    public void elapsedRealtimeIsReadWhenInvokedNotWhenBuilt() {
        // The supplier is built before the clock moves 5000 ms. invoke then reports built + 5000,
        // which shows the time is read on each invoke.
        ObjectSupplier clock = new ObjectSupplier((byte) 7);
        long built = SystemClock.elapsedRealtime();
        ShadowSystemClock.advanceBy(Duration.ofMillis(5000));
        assertEquals(built + 5000, clock.invoke());
    }

    @Test
    public void ioScopeSendsUncaughtFailuresToTheKeyedHandler() throws InterruptedException {
        // Code 11 yields a scope bound to Dispatchers.IO, with a KeyedExceptionHandler of kind 7
        // in its context.
        CoroutineScope scope = (CoroutineScope) supply(11);
        assertSame(Dispatchers.getIO(), scope.getCoroutineContext().get(ContinuationInterceptor.Key));
        assertEquals(7, ((KeyedExceptionHandler) scope.getCoroutineContext().get(CoroutineExceptionHandler.Key)).kind);

        CountDownLatch done = new CountDownLatch(1);
        // The body throws at once. The scope's handler, not the test thread, must receive the
        // exception.
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> {
            throw new IllegalStateException("boom");
        });
        // Completion fires whether or not the job failed, so the latch only proves the coroutine
        // ended. The log checks show the failure was reported exactly once.
        job.invokeOnCompletion(cause -> { done.countDown(); return kotlin.Unit.INSTANCE; });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(1, logs("CoroutineException").size());
        assertTrue(logs("CoroutineException").get(0).startsWith("Uncaught exception in "));
    }
}
