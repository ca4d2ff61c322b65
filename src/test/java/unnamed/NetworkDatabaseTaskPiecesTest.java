/*
 * Tests network, storage and task helpers one at a time, with no app start. Requests are built
 * with their collaborators created in place, and log output is read back through the shared log
 * helper to check tracing. One event database, with a clock fixed at 100,000,000 ms and a one-day
 * limit, is shared by the deletion tests and closed after each test. Fakes built from lambdas,
 * dynamic proxies and anonymous classes write what they receive into a shared call list, and each
 * test compares that list with the expected order. Static state such as the bindings pool and the
 * tracer log level is restored in tearDown.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static unnamed.AnalyticsTrackerTest.logs;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteException;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NetworkDatabaseTaskPiecesTest {
    /**
     * Fakes append what they receive here, in call order, so a test can assert both which calls
     * happened and in what sequence.
     */
    private final List<Object> calls = new ArrayList<>();
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Events older than 100,000,000 − 86,400,000 = 13,600,000 ms count as too old for this
     * database.
     */
    private final EventDatabase events = new EventDatabase(app, "events.db", () -> 100_000_000L, new EventStoreConfig(86_400_000L));

    @After
    public void tearDown() {
        // Some tests raise the tracer to VERBOSE, and tracing depends on that level, so it goes
        // back to INFO for the next test.
        ShadowLog.setLoggable("NetworkTracer", Log.INFO);
        // The pool is static, so bindings released by one test would otherwise be handed out again
        // in the next.
        PooledBindings.POOL.clear();
        events.close();
    }

    private static StringRequest request(ResponseFuture listener) {
        // Each request gets new client, callback holder and tracer objects, so tests share only
        // the listener they pass in.
        return new StringRequest(new AdRequestClient(), 0, "https://ads.example/", listener, new CallbackHolder(), null, null, new NetworkTracer());
    }

    private static Object parse(byte[] body, Map<String, String> headers) {
        // Only the decoded string is returned; the cache entry is checked separately where it
        // matters.
        return request(null).parseResponse(new RawResponse(body, headers)).result;
    }

    @Test
    public void stringRequestParsesInDeclaredCharsetAndDeliversIt() throws Exception {
        // UTF-16 output carries a byte-order mark, so the bytes decode correctly only if the
        // declared charset is honoured.
        byte[] body = "héllo".getBytes(StandardCharsets.UTF_16);
        // The charset comes after another parameter, so the parser must look through every
        // parameter rather than only the first.
        ParsedResponse parsed = request(null).parseResponse(
                new RawResponse(body, Map.of("Content-Type", "text/plain; q=1; charset=UTF-16", "ETag", "v1", "Cache-Control", "max-age=60")));
        assertEquals("héllo", parsed.result);
        // The cache entry holds the same body array, not a copy, along with the ETag from the
        // headers.
        assertSame(body, parsed.cacheEntry.data);
        assertEquals("v1", parsed.cacheEntry.etag);

        ShadowLog.setLoggable("NetworkTracer", Log.VERBOSE);
        ResponseFuture future = new ResponseFuture();
        request(future).deliverResponse("ok");
        assertEquals("ok", future.get(0, TimeUnit.SECONDS));
        // With VERBOSE on, delivery traces the body's length, 2, and its Base64 form, which
        // encodes the bytes of "ok".
        assertEquals(List.of("onNetworkResponseBody {\"bodylength\":2,\"body\":\"b2s=\"}"), logs("NetworkTracer"));
    }

    @Test
    public void stringRequestFallsBackWhenCharsetIsMissingOrUnknownAndTracesOnlyWhenOn() throws Exception {
        byte[] body = "é".getBytes(StandardCharsets.UTF_8);
        // With no headers, or no charset in Content-Type, the bytes are read as ISO-8859-1, so the
        // two UTF-8 bytes of "é" become the two characters "Ã©".
        assertEquals("Ã©", parse(body, null));
        assertEquals("Ã©", parse(body, Map.of("Content-Type", "text/plain")));
        // An unknown charset name falls back to the platform default rather than to ISO-8859-1.
        assertEquals(new String(body, Charset.defaultCharset()), parse(body, Map.of("Content-Type", "text/plain; charset=no-such-set")));

        ResponseFuture quiet = new ResponseFuture();
        request(quiet).deliverResponse("quiet");
        // Delivery still completes the future while tracing is off.
        assertEquals("quiet", quiet.get(0, TimeUnit.SECONDS));
        ShadowLog.setLoggable("NetworkTracer", Log.VERBOSE);
        ResponseFuture empty = new ResponseFuture();
        request(empty).deliverResponse(null);
        assertNull(empty.get(0, TimeUnit.SECONDS));
        // Nothing is traced at INFO, and a null body is not traced even at VERBOSE.
        assertEquals(List.of(), logs("NetworkTracer"));
    }

    private static String shape(ByteArrayRequestBody body) {
        // Gives media type, offset and byte count as one string so a whole body can be checked
        // with one assertion.
        return body.mediaType + " @" + body.offset + "+" + body.byteCount;
    }

    @Test
    public void requestBodiesCarryTheirMediaTypeAndBytes() {
        ByteArrayRequestBody plain = RequestBodies.fromString("hé", AnalyticsReporter.parse("text/plain"));
        // A text type with no charset gets "charset=utf-8" added, and "hé" becomes three UTF-8
        // bytes.
        assertEquals("text/plain; charset=utf-8 @0+3", shape(plain));
        assertArrayEquals("hé".getBytes(StandardCharsets.UTF_8), plain.content);
        MimeType utf16 = AnalyticsReporter.parse("text/plain; charset=UTF-16BE");
        ByteArrayRequestBody wide = RequestBodies.fromString("hé", utf16);
        // When a charset is already declared, the same MimeType object is kept and the text is
        // encoded in that charset.
        assertSame(utf16, wide.mediaType);
        assertArrayEquals("hé".getBytes(StandardCharsets.UTF_16BE), wide.content);
    }

    @Test
    public void requestBodyDefaultsBadMediaTypesAndBounds() {
        // A null type stays null, and an unparseable one is also reported as null; the text is
        // still encoded as UTF-8, so "x" gives one byte.
        assertEquals("null @0+3", shape(RequestBodies.fromString("hé", null)));
        assertEquals("null @0+1", shape(RequestBodies.fromString("x", new MimeType("not a type", null))));
        byte[] bytes = {1, 2, 3};
        MimeType type = AnalyticsReporter.parse("application/octet-stream");
        // With these arguments both variants cover the whole three-byte array from offset 0; the
        // first reports no media type, and the second keeps the one it was given.
        assertEquals("null @0+3", shape(RequestBodies.fromBytesAndMediaType(null, bytes, type, 5, 3)));
        assertEquals("application/octet-stream @0+3", shape(RequestBodies.fromMediaTypeAndBytes(null, type, bytes, 5, 4)));
        assertEquals("application/octet-stream @1+2", shape(RequestBodies.fromBytes(type, bytes, 1, 2)));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> RequestBodies.fromBytesAndMediaType(null, bytes, type, 1, 0));
        // A negative offset, or an offset of 4 past a three-byte array even with a count of 0,
        // fails with an index error instead of clamping.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> RequestBodies.fromBytes(type, bytes, -1, 1));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> RequestBodies.fromBytes(type, bytes, 4, 0));
    }

    @Test
    public void httpErrorDescribesItselfAndRetriesAllButBadRequests() {
        assertEquals("HTTP Error - Code: 503, Message: busy", new HttpError(503, "busy").describe());
        // A null message is described as "Unknown".
        assertEquals("HTTP Error - Code: 500, Message: Unknown", new HttpError(500, null).describe());
        assertTrue(new HttpError(503, "busy").isRetryable());
        // Of the codes checked, only 400 is not retryable.
        assertFalse(new HttpError(400, "bad").isRetryable());
        // Equality and hash code depend on both the code and the message, so changing either one
        // makes two errors unequal.
        assertEquals(new HttpError(500, null), new HttpError(500, null));
        assertEquals(new HttpError(503, "busy").hashCode(), new HttpError(503, "busy").hashCode());
        assertNotEquals(new HttpError(503, "busy"), new HttpError(503, "down"));
        assertNotEquals(new HttpError(503, "busy"), new HttpError(502, "busy"));
    }

    private void addEvent(String transport, long timestamp) {
        ContentValues values = new ContentValues();
        values.put("transport_name", transport);
        values.put("timestamp_ms", timestamp);
        // Rows go straight into the table with only transport name and timestamp, so the test
        // controls exactly which rows are old enough to drop.
        events.getDatabase().insert("events", null, values);
    }

    private Map<Object, Object> droppedCounts() {
        Map<Object, Object> counts = new TreeMap<>();
        // A task with byte 0 reads back the summary of recorded drops without deleting anything.
        for (Object entry : ((DroppedEventsSummary) new LogEventDatabaseTask(events, (byte) 0).execute()).sourceMetrics) {
            // A TreeMap holds the entries so the comparison does not depend on the order in which
            // sources come back.
            counts.put(((Map.Entry<?, ?>) entry).getKey(), ((Map.Entry<?, ?>) entry).getValue());
        }
        return counts;
    }

    @Test
    public void logEventTaskDeletesOldEventsAndRecordsTheDropsItReadsBack() {
        addEvent("a", 1L);
        // This row is 1 ms under the 13,600,000 cutoff, so it is dropped, while the row at exactly
        // 13,600,000 is kept.
        addEvent("a", 13_599_999L);
        addEvent("b", 5L);
        addEvent("a", 13_600_000L);
        assertEquals(Map.of(), droppedCounts());
        // A task with byte 1 deletes rows older than the cutoff and returns how many; here they
        // are 1, 13,599,999 and 5.
        assertEquals(3, new LogEventDatabaseTask(events, (byte) 1).execute());
        addEvent("a", 2L);
        // Drops add to what was already recorded: "a" goes from 2 to 3 and "b" stays at 1.
        assertEquals(1, new LogEventDatabaseTask(events, (byte) 1).execute());
        assertEquals(Map.of("a", List.of(Map.entry(DropReason.MESSAGE_TOO_OLD, 3L)), "b", List.of(Map.entry(DropReason.MESSAGE_TOO_OLD, 1L))),
                droppedCounts());
        // Only the row exactly at the cutoff is left.
        assertEquals("13600000", DatabaseUtils.stringForQuery(events.getDatabase(), "SELECT group_concat(timestamp_ms) FROM events", null));
    }

    @Test
    public void logEventTaskRollsBackRecordedDropsWhenTheDeleteFails() {
        addEvent("a", 1L);
        addEvent("kept", 2L);
        // The trigger makes deleting the "kept" row abort, so the delete fails after the drop
        // counts would already have been written.
        events.getDatabase().execSQL("CREATE TRIGGER keep BEFORE DELETE ON events WHEN OLD.transport_name = 'kept' BEGIN SELECT RAISE(ABORT, 'kept'); END");
        assertThrows(SQLiteException.class, () -> new LogEventDatabaseTask(events, (byte) 1).execute());
        // The transaction must be closed even when the task throws, or later database use would
        // still be inside it.
        assertFalse(events.getDatabase().inTransaction());
        // The recorded drops are rolled back together with the delete, and the aborted statement
        // also leaves the "a" row in place.
        assertEquals(Map.of(), droppedCounts());
        assertEquals(2, DatabaseUtils.queryNumEntries(events.getDatabase(), "events"));
    }

    @Test
    public void pooledBindingsBindEveryArgumentIncludingNone() {
        SupportSQLiteProgram program = (SupportSQLiteProgram) Proxy.newProxyInstance(SupportSQLiteProgram.class.getClassLoader(), new Class<?>[] {SupportSQLiteProgram.class},
                (proxy, method, args) -> calls.add(method.getName() + Arrays.deepToString(args)));
        PooledBindings bindings = PooledBindings.obtain(5, "SELECT ?, ?, ?, ?, ?");
        bindings.bindLong(1, 7L);
        bindings.bindNull(2);
        bindings.bindString(3, "x");
        // Slots 4 and 5 are set through the arrays directly; type 3 makes the slot bind from the
        // double array and type 5 from the blob array.
        bindings.bindingTypes[4] = 3;
        bindings.doubleArgs[4] = 1.5;
        bindings.bindingTypes[5] = 5;
        bindings.blobArgs[5] = new byte[2];
        bindings.bindTo(program);
        // One call is made per slot, in index order, each carrying its index and value.
        assertEquals(List.of("e[1, 7]", "k[2]", "l[3, x]", "d[4, 1.5]", "a[5, [0, 0]]"), calls);
        assertEquals("SELECT ?, ?, ?, ?, ?", bindings.getSql());

        calls.clear();
        PooledBindings.obtain(0, "SELECT 1").bindTo(program);
        // Bindings with zero arguments make no calls at all.
        assertEquals(List.of(), calls);
        bindings.release();
        PooledBindings reused = PooledBindings.obtain(1, "SELECT ?");
        // A released instance is handed back by the next obtain, with its SQL replaced.
        assertSame(bindings, reused);
        assertEquals("SELECT ?", reused.getSql());
        reused.bindString(1, "y");
        reused.bindTo(program);
        // The reused instance binds only the one slot of its new size, so the five values from
        // before do not leak into its calls.
        assertEquals(List.of("l[1, y]"), calls);
    }

    @Test
    public void executorTaskSchedulesItsWorkReportsRejectionsAndReleases() {
        ExecutorTask task = new ExecutorTask(new ExecutorConfig(), false, false);
        // With no state set yet, scheduling does nothing.
        task.scheduleTask();
        task.state = new TaskState(Runnable::run, e -> calls.add("rejected"), () -> calls.add("ran"));
        task.scheduleTask();
        // Releasing with 0 clears the future, and the next schedule runs the work again.
        task.releaseResources(0);
        assertNull(task.future);
        task.scheduleTask();
        task.releaseResources(1);
        task.cancelPending();
        task.scheduleTask();
        // After releaseResources(1) and cancelPending, the third schedule runs nothing, which is
        // why there are two runs.
        assertEquals(List.of("ran", "ran"), calls);

        // This executor refuses every task, so scheduling hands the RejectedExecutionException to
        // the error callback instead of throwing.
        task.state = new TaskState(r -> { throw new RejectedExecutionException("full"); }, e -> calls.add(e.getMessage()), () -> calls.add("ran"));
        task.scheduleTask();
        assertEquals(List.of("ran", "ran", "full"), calls);
    }

    @Test
    public void executorTaskCancelInterruptsRunningWork() throws Exception {
        CompletableFuture<String> started = new CompletableFuture<>();
        CompletableFuture<String> outcome = new CompletableFuture<>();
        ExecutorTask task = new ExecutorTask(new ExecutorConfig(), false, false);
        // The work runs on its own thread and sleeps for ten seconds, so the only way it finishes
        // within the five-second wait is by being interrupted.
        task.state = new TaskState(r -> new Thread(r).start(), calls::add, () -> {
            started.complete("started");
            try { Thread.sleep(10_000); outcome.complete("slept"); } catch (InterruptedException e) { outcome.complete("interrupted"); }
        });
        task.scheduleTask();
        started.get(5, TimeUnit.SECONDS);
        // Waiting for "started" first ensures the work is running, not just queued, when it is
        // cancelled.
        task.cancelPending();
        assertEquals("interrupted", outcome.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void shutdownTaskMarksTheRegistryAndCancelsEveryTaskEvenAsTheyLeaveIt() {
        TaskRegistry registry = new TaskRegistry();
        for (String name : new String[] {"first", "second"}) {
            registry.tasks.add(new Cancelable() {
                // Each task removes itself from the registry while the shutdown is still going
                // through it, so the shutdown must survive removal during iteration.
                @Override public void cancel() { calls.add(name); registry.tasks.remove(this); }
            });
        }
        new ShutdownTask(new ServiceHost(registry)).execute();
        assertTrue(registry.shutdown);
        // The comparison uses a set because the test does not fix the cancel order.
        assertEquals(Set.of("first", "second"), Set.copyOf(calls));
        assertTrue(registry.tasks.isEmpty());
    }

    @Test
    public void taskRunnerRunsTheActionAndLetsItsFailurePass() {
        new TaskRunner(new PendingTask(() -> calls.add("ran"))).execute();
        assertEquals(List.of("ran"), calls);
        IllegalStateException failure = new IllegalStateException("boom");
        // The action's exception comes out of execute as the very same instance, with no wrapping.
        assertSame(failure, assertThrows(IllegalStateException.class, () -> new TaskRunner(new PendingTask(() -> { throw failure; })).execute()));
    }

    @Test
    public void prioritizedRunnablesRunHighestFirstAndTieOnEqualPriority() {
        // The owner records the task together with the flag that run() passes it, so the call list
        // shows both run order and flag.
        TaskScheduler owner = (task, queued) -> calls.add(task + " " + queued);
        PriorityQueue<PrioritizedRunnable> queue = new PriorityQueue<>();
        for (int priority : new int[] {1, 5, 3, 5}) {
            queue.add(new PrioritizedRunnable(owner, priority, new ScheduledTask() { @Override public String toString() { return "p" + priority; } }));
        }
        // Equal priorities compare as 0, so the queue gives no fixed order between the two
        // priority-5 entries.
        assertEquals(0, new PrioritizedRunnable(owner, 5, null).compareTo(new PrioritizedRunnable(owner, 5, null)));
        while (!queue.isEmpty()) queue.poll().run();
        // Polling in natural order runs the highest priority first: 5, 5, 3, 1.
        assertEquals(List.of("p5 true", "p5 true", "p3 true", "p1 true"), calls);
    }

    @Test
    public void idsAreUrlSafeBase64OfAMarkedUuidKeepingAllItsBits() {
        Set<String> ids = new HashSet<>();
        Set<Integer> firstNibbles = new HashSet<>();
        for (int i = 0; i < 16; i++) {
            String id = Base64IdGenerator.generateId();
            // 22 Base64 characters hold 132 bits: the UUID's 128 plus 4, with no padding.
            assertTrue(id, id.matches("[c-f][A-Za-z0-9_-]{21}"));
            ids.add(id);
            // Adding "AA" makes 24 characters, which decode to 18 bytes; byte 16 holds the extra
            // four bits.
            byte[] bytes = Base64.decode(id + "AA", Base64.URL_SAFE);
            // The first character being c–f fixes the top four bits at 0111, so the UUID's real
            // top nibble is carried in the extra bits and is put back here.
            bytes[0] = (byte) ((bytes[0] & 0x0F) | (bytes[16] & 0xF0));
            firstNibbles.add(bytes[16] & 0xF0);
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            UUID uuid = new UUID(buffer.getLong(), buffer.getLong());
            assertEquals(4, uuid.version());
            // After the nibble is put back, the bytes must form a random-based UUID, with version
            // 4 and variant 2.
            assertEquals(2, uuid.variant());
        }
        assertEquals(16, ids.size());
        // More than one distinct carried nibble shows the extra bits hold real UUID bits rather
        // than a constant.
        assertTrue(firstNibbles.size() > 1);
    }

    @Test
    public void paramsAreCollectedFromEveryHandlerLaterOnesWinning() {
        View view = new View(app);
        // A LinkedHashSet fixes the handler order, so "second" is the one called last and wins the
        // shared key.
        Set<ParamHandler> handlers = new LinkedHashSet<>();
        for (String name : new String[] {"first", "second"}) {
            handlers.add(new ParamHandler() {
                @Override public void addParams(Map params) { params.put(name, "p"); params.put("shared", name); }
                @Override public void addViewParams(Map params, Context context, View seen) { params.put(name, List.of(context, seen)); }
                @Override public void addExtras(Map extras) { extras.put(name, "x"); }
            });
        }
        ParamsCollector collector = new ParamsCollector(new Settings(), handlers);
        assertEquals(Map.of("first", "p", "second", "p", "shared", "second"), collector.collectParams());
        // Each handler receives the same context and view that were passed to the collector.
        assertEquals(Map.of("first", List.of(app, view), "second", List.of(app, view)), collector.collectViewParams(app, view));
        assertEquals(Map.of("first", "x", "second", "x"), collector.collectExtras());
        // With no handlers, each result is an empty map.
        assertEquals(Map.of(), new ParamsCollector(new Settings(), Set.of()).collectParams());
    }
}
