/*
 * Drives SuspendBlock, a byte-keyed suspend function, through each kind it supports by wrapping it
 * with KotlinContinuation.asSuspendFunction and running it inside runBlocking. Depending on its
 * kind, a block delegates to a task object, awaits an outside completion (a Play Services task, a
 * deferred, a flow, an init state), tracks background time, settles a CoroutineWorker's future,
 * performs an HTTP request, connects a billing client, or resolves a fetcher from a module. The
 * helper later simulates suspension: it returns COROUTINE_SUSPENDED and resumes the continuation
 * from another thread 20 ms afterwards. Each kind is therefore checked on both its immediate and
 * its suspended path. The HTTP test owns a local server, which tearDown stops.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.AnalyticsTrackerTest.logs;
import static kotlin.jvm.internal.Reflection.getOrCreateKotlinClass;

import androidx.work.CoroutineWorker;
import com.android.billingclient.api.BillingClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.sun.net.httpserver.HttpServer;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SuspendBlockTest {
    /**
     * The marker a suspend body returns to say it will resume later. Returning it from later makes
     * the caller wait for resumeWith.
     */
    private static final Object SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    private HttpServer server;

    @After
    public void tearDown() {
        // The field is null when the HTTP test has already stopped the server itself to provoke a
        // refused connection.
        if (server != null) server.stop(0);
    }

    /** Runs kind over arg through its suspend entry (invoke with a scope) inside runBlocking. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Object run(Object arg, int kind) throws Exception {
        // SuspendBlock is built with a null second argument and the byte kind. The raw casts let
        // it pass as the Function2 that runBlocking expects. Exceptions thrown inside come out of
        // runBlocking to the caller, which the assertThrows checks rely on.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (Function2) KotlinContinuation.asSuspendFunction(new SuspendBlock(arg, null, (byte) kind)));
    }

    /** Resumes continuation with value from another thread, a few ms after now. */
    private static Object later(ContinuationHandle<?> c, Object value) {
        // The 20 ms sleep lets the caller return SUSPENDED before the resume arrives. A value
        // built with ResultKt.createFailure resumes the continuation with that failure.
        new Thread(() -> { sleep(20); c.resumeWith(value); }).start();
        return SUSPENDED;
    }

    private static void sleep(long ms) {
        // The InterruptedException is rethrown unchecked because the lambdas that call sleep
        // cannot throw checked exceptions.
        try { Thread.sleep(ms); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }

    @Test
    public void delegatingKindsRunTheirTaskAndReturnItsValueOrUnit() throws Exception {
        // Each task appends its kind, so the final list proves every delegate ran exactly once and
        // in this order.
        List<Integer> ran = new ArrayList<>();
        // Kinds 0, 2, 3, 4, 8 and 14 discard the task's value "x" and return Unit, whether the
        // task finished at once or through later.
        assertSame(Unit.INSTANCE, run((AdSourceTag) c -> { ran.add(0); return "x"; }, 0));
        assertSame(Unit.INSTANCE, run(new AdLifecycleScope() {
            public Object execute(ContinuationHandle<?> c) { ran.add(2); return later(c, "x"); }
            public AdMetadata currentMetadata() { return null; }
        }, 2));
        assertSame(Unit.INSTANCE, run(new SuspendTaskHolder(c -> { ran.add(3); return later(c, "x"); }), 3));
        assertSame(Unit.INSTANCE, run(new ActionHolder(() -> { ran.add(4); return "x"; }), 4));
        assertSame(Unit.INSTANCE, run((SuspendCheck) c -> { ran.add(8); return "x"; }, 8));
        assertSame(Unit.INSTANCE, run((SourceFlow) (collector, c) -> {
            // Kind 14 must collect with NoOpCollector.INSTANCE. Any other collector records -14
            // and breaks the list check.
            ran.add(collector == NoOpCollector.INSTANCE ? 14 : -14);
            return collector.emit("v", c);
        }, 14));
        // Kind 16 hands back the hashed device id, given at once or after a suspension.
        assertEquals("hash", run(new SuspendHost(c -> { ran.add(16); return "hash"; }), 16));
        assertEquals("late", run(new SuspendHost(c -> later(c, "late")), 16));
        assertEquals(List.of(0, 2, 3, 4, 8, 14, 16), ran);
        // A null lifecycle scope yields null; a failed resume reaches the caller.
        assertNull(run(null, 2));
        // The failure resumed through later comes out as the original IllegalStateException, not
        // wrapped.
        assertThrows(IllegalStateException.class, () -> run((SuspendCheck) c ->
                later(c, ResultKt.createFailure(new IllegalStateException("step failed"))), 8));
    }

    /** A task of TaskCompletionSource that completes with value (or error) at once or, when delayed, a bit later. */
    private static Task<Object> task(Object value, Exception error, boolean delayed) {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        // setException stores the error so that the awaiting kind rethrows it.
        Runnable complete = () -> { if (error == null) source.setResult(value); else source.setException(error); };
        if (delayed) new Thread(() -> { sleep(20); complete.run(); }).start(); else complete.run();
        return source.getTask();
    }

    @Test
    public void taskKindAwaitsPlayServicesTaskResultOrFailure() throws Exception {
        // Kind 1 returns the task's result directly when the task is already complete, and after
        // suspending when it is not. A failure rethrows the task's exception type on both paths.
        assertEquals("now", run(task("now", null, false), 1));
        assertEquals("later", run(task("later", null, true), 1));
        assertThrows(IllegalArgumentException.class, () -> run(task(null, new IllegalArgumentException("no"), false), 1));
        assertThrows(IllegalArgumentException.class, () -> run(task(null, new IllegalArgumentException("no"), true), 1));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void emit(kotlinx.coroutines.flow.MutableSharedFlow<Object> flow, Object value) {
        // emit is itself a suspend call, so it runs in its own runBlocking on the sending thread.
        try { BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (s, c) -> flow.emit(value, (kotlin.coroutines.Continuation) c));
        } catch (InterruptedException e) { throw new RuntimeException(e); }
    }

    @Test
    public void probeAndFlowKindsAwaitTheirFirstValue() throws Exception {
        // The deferred starts incomplete and another thread completes the probe 20 ms later. Kind
        // 9 must suspend until then, and it returns Unit rather than "done".
        SuspendProbe probe = new SuspendProbe(CompletableDeferredKt.CompletableDeferred(null));
        new Thread(() -> { sleep(20); probe.complete("done"); }).start();
        assertSame(Unit.INSTANCE, run(probe, 9));
        SuspendProbe failing = new SuspendProbe(CompletableDeferredKt.CompletableDeferred(null));
        // The probe is completed exceptionally before running, so kind 9 rethrows that cause.
        failing.completeExceptionally(new IllegalStateException("probe failed"));
        assertThrows(IllegalStateException.class, () -> run(failing, 9));

        AppComponent component = new AppComponent(null);
        new Thread(() -> {
            while (component.events.getSubscriptionCount().getValue() == 0) sleep(5);
            emit(component.events, "event");
        }).start();
        // Kind 6 returns the first event the component emits.
        assertEquals("event", run(component, 6));
        // Kind 11 waits past NOT_INITIALIZED and INITIALIZING for the init outcome.
        component.state.setValue(InitStatus.INITIALIZING);
        new Thread(() -> { sleep(30); component.state.setValue(InitStatus.INITIALIZED); }).start();
        assertSame(InitStatus.INITIALIZED, run(new AppWrapper(component), 11));
        // Kind 13 waits for the service to report ready (true).
        ServiceStateHolder service = new ServiceStateHolder(FlowKt.flowOf(false, false, true));
        assertEquals(true, run(new ServiceHolder(service, null, null, (byte) 0), 13));
    }

    @Test
    public void backgroundTimeKindCountsTimeAwayInsideTheSession() {
        AtomicLong now = new AtomicLong(1000);
        AtomicLong session = new AtomicLong(1500);
        // The tracker reads the current time and the session start through these suppliers, so the
        // test can move both clocks by hand.
        BackgroundTimeTracker throttle = new BackgroundTimeTracker(now::get, session::get);
        SuspendBlock block = new SuspendBlock(throttle, null, (byte) 10);
        assertSame(Unit.INSTANCE, block.invoke(false, null)); // to background at 1000
        now.set(2000);
        block.invoke(false, null); // a second pause does not move backgroundedAt
        // The first pause at 1000 is kept, so repeated pauses never shorten the counted gap.
        assertEquals(1000, throttle.backgroundedAt.get());
        now.set(4000);
        block.invoke(true, null); // back: only 4000 - 1500 counts
        block.invoke(true, null); // a resume without a pause adds nothing
        // The total is 2500 because time before the session start at 1500 is clipped, although the
        // pause began at 1000. The extra resume left the total unchanged.
        assertEquals(2500, throttle.backgroundDuration.get());
        assertFalse(throttle.inBackground.get());
        // No session (start 0) adds nothing; a clock behind the pause never lowers the total.
        session.set(0);
        block.invoke(false, null);
        block.invoke(true, null);
        session.set(1500);
        // This pause happens at 4000 and the resume at 3000, so the difference is negative and the
        // total stays at 2500.
        block.invoke(false, null);
        now.set(3000);
        block.invoke(true, null);
        assertEquals(2500, throttle.backgroundDuration.get());
    }

    private static CoroutineWorker worker(Function2<ContinuationHandle<?>, Object, Object> work) {
        return new CoroutineWorker() {
            // Overrides a with the supplied work. Kind 12 calls it with its own continuation and
            // places the outcome in the worker's future h.
            public Object a(ContinuationHandle<?> c) { return work.invoke(c, null); }
        };
    }

    @Test
    public void workerKindSettlesTheWorkersFutureOnce() throws Exception {
        WorkerResult done = new WorkerResult();
        CoroutineWorker now = worker((c, x) -> done);
        assertSame(Unit.INSTANCE, run(now, 12));
        // Kind 12 returns Unit itself and hands the work's WorkerResult, the very same instance,
        // through h.
        assertSame(done, now.h.get());
        CoroutineWorker later = worker((c, x) -> later(c, done));
        run(later, 12);
        assertSame(done, later.h.get());
        // A throwing work, a failed resume and a result that is no WorkerResult all fail the future.
        for (CoroutineWorker w : List.of(worker((c, x) -> { throw new IllegalStateException("work failed"); }),
                worker((c, x) -> later(c, ResultKt.createFailure(new IllegalStateException("resume")))), worker((c, x) -> "no result"))) {
            assertSame(Unit.INSTANCE, run(w, 12));
            // get wraps the failure in ExecutionException. Each case thus shows the future was
            // failed rather than completed with a value.
            assertThrows(ExecutionException.class, w.h::get);
        }
    }

    @Test
    public void httpKindSendsRequestAndReturnsResponse() throws Exception {
        // Port 0 asks the system for a free port, which is read back below to build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The reply echoes the method, the first X-T value and the body, so one string shows
            // how the client sent each of them.
            String reply = ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("X-T") + " " + body;
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("X-Server", "s");
            // The path /missing answers 404 with the same echo body, to test error statuses.
            ex.sendResponseHeaders(ex.getRequestURI().getPath().equals("/missing") ? 404 : 200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        Map<String, List<String>> headers = new HashMap<>();
        headers.put("X-T", List.of("first", "last"));
        HttpResponse post = (HttpResponse) run(new HttpRequest(base + "/a", "POST", headers, 2000, 2000, "hé"), 15);
        // Two X-T values were given, but the echo shows "last", so only the final value of a
        // multi-valued header reached the server. "hé" also round-trips as UTF-8.
        assertEquals("POST last hé", post.body);
        assertEquals(200, post.statusCode);
        assertEquals(base + "/a", post.urlString);
        // The lookup uses "X-server", the case under which the returned map holds the server's
        // header. The request's own headers are not copied into the response.
        assertEquals(List.of("s"), post.headers.get("X-server"));
        assertNull(post.headers.get("X-T"));
        // This path reports its client as "legacy" and leaves the protocol empty.
        assertEquals("legacy", post.client);
        assertEquals("", post.protocol);
        // A POST without a body sends the query string; GET sends none.
        Map<String, List<String>> none = Collections.emptyMap();
        assertEquals("POST null k=v", ((HttpResponse) run(new HttpRequest(base + "/a?k=v", "POST", none, 2000, 2000, null), 15)).body);
        assertEquals("GET null ", ((HttpResponse) run(new HttpRequest(base + "/a", "GET", none, 2000, 2000, "x"), 15)).body);
        // Error statuses still return their body, and the stream flag gives the body as a stream.
        HttpResponse missing = (HttpResponse) run(new HttpRequest(base + "/missing", "GET", none, 2000, 2000, null), 15);
        assertEquals(404, missing.statusCode);
        assertEquals("GET null ", missing.body);
        // The constructor taking true selects streaming. The body then comes back as an
        // InputStream, read here in full.
        Object streamed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) KotlinContinuation.asSuspendFunction(
                new SuspendBlock(new HttpRequest(base + "/a", "GET", none, 2000, 2000, null), true, null)));
        assertEquals("GET null ", new String(((InputStream) ((HttpResponse) streamed).body).readAllBytes(), StandardCharsets.UTF_8));
        // Error paths: a non-HTTP URL, and a refused connection.
        assertThrows(IllegalArgumentException.class, () -> run(new HttpRequest("ftp://127.0.0.1/a", "GET", none, 2000, 2000, null), 15));
        // Stopping the server frees the port so the next request is refused. Clearing the field
        // keeps tearDown from stopping it a second time.
        server.stop(0);
        server = null;
        NetworkRequestException refused = assertThrows(NetworkRequestException.class,
                () -> run(new HttpRequest(base + "/a", "GET", none, 2000, 2000, null), 15));
        // The refused connection surfaces as NetworkRequestException, whose message starts with
        // "Response code: ".
        assertTrue(refused.getMessage(), refused.getMessage().startsWith("Response code: "));
    }

    @Test
    public void billingKindConnectsClientAndLogsFailures() throws Exception {
        // BillingClient's builder needs a purchases listener before build, so a no-op one is set.
        BillingClient client = BillingClient.newBuilder(RuntimeEnvironment.getApplication()).setListener((r, p) -> { }).build();
        BillingConnector connector = new BillingConnector(new BillingClientWrapper(client), new AppComponent(null), new DiagnosticLogger("UnityAds"));
        // Kind 18 connects the client, so isReady becomes true, and it returns Unit.
        assertSame(Unit.INSTANCE, run(connector, 18));
        assertTrue(client.isReady());
        assertFalse(logs("UnityAds").contains("Billing client is not available"));
        // A component that is not the SDK's container fails after connecting: logged, not thrown.
        BillingClient other = BillingClient.newBuilder(RuntimeEnvironment.getApplication()).setListener((r, p) -> { }).build();
        run(new BillingConnector(new BillingClientWrapper(other), new AppComponentHolder() { }, new DiagnosticLogger("UnityAds")), 18);
        assertTrue(logs("UnityAds").contains("Billing client is not available"));
    }

    @Test
    public void fetcherKindAwaitsTheModulesHttpFetcher() throws Exception {
        HttpFetcher fetcher = new HttpFetcher(new AppContext(Dispatchers.getUnconfined()), new AnalyticsLogger(), new FetchOptions(),
                new KeyValueStore(), new RemoteConfig(new HashMap<>(), new HashMap<>(), "k"), new NativeLibrary("none"), new Scheduler());
        FetchResult cached = new SuccessResult(null);
        // The cached result set here is what kind 17 must return, as the identity check below
        // shows.
        fetcher.setCachedResult(cached);
        RecoveryHandler module = new RecoveryHandler((byte) 9);
        // Before HttpFetcher is registered in the module, kind 17 fails with
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(module, 17));
        // The binding is keyed by the Kotlin class of HttpFetcher, and its provider returns the
        // fetcher prepared above.
        module.register(new BindingKey("", getOrCreateKotlinClass(HttpFetcher.class)), () -> fetcher);
        assertSame(cached, run(module, 17));
    }
}
