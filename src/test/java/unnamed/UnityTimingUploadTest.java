/*
 * Tests, under Robolectric, the timing metrics of dependency resolution, uploading a scaled
 * bitmap, marking configuration as initialized, chained fetching of blob data, resending young ad
 * responses, a flow-emit continuation frame and the growable array builders. Results are mostly
 * read back from logged messages through AnalyticsTrackerTest.logs. AppContextHolder.context is a
 * static field that one test sets, so each instance saves it and reset restores it.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.UnityAdRequestBuilderTest.block;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityTimingUploadTest {
    private final Context previousContext = AppContextHolder.context;

    @After
    public void reset() {
        AppContextHolder.context = previousContext;
    }

    /**
     * Turns an interrupt into an unchecked exception so it can be called inside the lazy
     * suppliers.
     */
    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value logged for metric name by MetricsLogger. */
    private static double metric(String name) {
        // Takes the first MetricsLogger line starting with the name plus a space, so a longer name
        // sharing the prefix does not match. It parses the text between "value=" and " tags="; for
        // example, "x value=1500.0 tags={}" gives 1500.0. get throws if no such line was logged.
        String line = AnalyticsTrackerTest.logs("MetricsLogger").stream()
                .filter(msg -> msg.startsWith(name + " ")).findFirst().get();
        return Double.parseDouble(line.substring(line.indexOf("value=") + 6, line.indexOf(" tags=")));
    }

    @Test
    public void diTimingMeasuresServiceResolutionThenReportsInitTimeAndCancelsScope() throws Exception {
        // The job backs the scope passed in, so the coroutine's cancellation of that scope shows
        // up as job.isCancelled().
        Job job = JobKt.Job(null);
        ContextScope scope = new ContextScope(job);
        MetricsLogger metrics = new MetricsLogger();
        // Costs 2000 ms, far more than the 50 ms service supplier. A resolution time under 2000 ms
        // therefore shows that this lazy was not resolved inside the timed span.
        LazyValue<MetricsLogger> metricsLazy = new LazyValue<>(() -> {
            sleep(2000);
            return metrics;
        });
        LazyValue<InitTimeReporter> serviceLazy = new LazyValue<>(() -> {
            sleep(50);
            return new InitTimeReporter(Dispatchers.getUnconfined(), metrics);
        });
        // Initialization started a second before.
        long startMark = System.nanoTime() - 1_000_000_000L;

        block((s, cont) -> new DiTimingCoroutine("native_init_time", startMark, scope, metricsLazy, serviceLazy).invoke(cont));
        // Only the service resolution is measured, not the metrics logger's.
        double resolution = metric("native_init_di_resolution_time");
        assertTrue(String.valueOf(resolution), resolution >= 50 && resolution < 2000);
        assertTrue(metric("native_init_time") >= 1450);
        assertTrue(job.isCancelled());
    }

    /** An uploader recording its uploads; it throws when broken. */
    private static final class Uploader implements MediaUploader {
        /**
         * Each entry is {key, bytes, mimeType}. A broken uploader throws before recording, so a
         * failed upload leaves the list unchanged.
         */
        final List<Object[]> uploads = new ArrayList<>();
        boolean broken;

        @Override
        public CoroutineContext getDispatcher() {
            return Dispatchers.getUnconfined();
        }

        @Override
        public Object upload(String key, byte[] bytes, String mimeType, ContinuationHandle<?> continuation) {
            if (broken) {
                throw new IllegalStateException("upload failed");
            }
            uploads.add(new Object[] {key, bytes, mimeType});
            return Unit.INSTANCE;
        }
    }

    /**
     * Runs one upload with quality 80 under key "shot". It returns the entry that call recorded,
     * or null if none was added.
     */
    private static Object[] upload(Uploader uploader, Bitmap bitmap, double scale, boolean png) throws Exception {
        int before = uploader.uploads.size();
        block((s, cont) -> new BitmapUploadCoroutine(scale, bitmap, png, 80, new MediaUploadHolder(uploader), "shot").invoke(cont));
        return uploader.uploads.size() > before ? uploader.uploads.get(before) : null;
    }

    @Test
    public void bitmapUploadScalesEncodesAndUploadsUnderKey() throws Exception {
        Uploader uploader = new Uploader();
        Bitmap bitmap = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);

        // Worked example: 100x60 scaled by 0.5 gives 50x30, which the decoded PNG confirms.
        Object[] png = upload(uploader, bitmap, 0.5, true);
        assertEquals("shot", png[0]);
        assertEquals("image/png", png[2]);
        byte[] bytes = (byte[]) png[1];
        Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(50, decoded.getWidth());
        assertEquals(30, decoded.getHeight());
        // The caller's bitmap is not recycled.
        assertFalse(bitmap.isRecycled());

        // A scale of 1 or more uploads the bitmap at its own size, as JPEG.
        Object[] jpeg = upload(uploader, bitmap, 2.0, false);
        assertEquals("image/jpeg", jpeg[2]);
        bytes = (byte[]) jpeg[1];
        assertEquals(100, BitmapFactory.decodeByteArray(bytes, 0, bytes.length).getWidth());
        assertFalse(bitmap.isRecycled());
        // A tiny scale gives a 1x1 image instead of failing.
        byte[] tiny = (byte[]) upload(uploader, bitmap, 0.001, true)[1];
        Bitmap one = BitmapFactory.decodeByteArray(tiny, 0, tiny.length);
        assertEquals(1, one.getWidth());
        assertEquals(1, one.getHeight());
        // A failing upload is swallowed.
        uploader.broken = true;
        // block returns normally and nothing is recorded, so the helper yields null.
        assertEquals(null, upload(uploader, bitmap, 0.5, true));
    }

    @Test
    public void configInitMarksConfigurationInitializedInPrivatePreferences() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Preferences are looked up through this static context, so it must be set before the
        // coroutine runs.
        AppContextHolder.context = context;
        AppConfigHolder owner = new AppConfigHolder();

        // Called with a null continuation, it completes at once and returns Unit instead of
        // suspending.
        assertSame(kotlin.Unit.INSTANCE, new ConfigInitCoroutine(owner, null).invoke(null));
        assertTrue(context.getSharedPreferences("unityads-private", Context.MODE_PRIVATE)
                .getBoolean("configuration.hasInitialized", false));
    }

    /** A fetch operation giving data, or throwing when data is null. */
    private static FetchOperation fetch(String data, List<String> fetched) {
        return new FetchOperation() {
            public ByteString fetch() throws Exception {
                // Uses String.valueOf so a failing fetch is recorded as "null", which the order
                // check relies on.
                fetched.add(String.valueOf(data));
                if (data == null) {
                    throw new Exception("unreadable");
                }
                return ByteString.fromString(data);
            }

            public Object cleanUp(ContinuationHandle<?> continuation) {
                return Unit.INSTANCE;
            }
        };
    }

    @Test
    public void chainedLoaderFetchesUntilARecordHoldsData() {
        List<String> fetched = new ArrayList<>();
        FetchOperation failing = fetch(null, fetched);
        FetchOperation found = fetch("found", fetched);
        ArrayList<SwitchingTask> output = new ArrayList<>();
        ChainedRequestLoader loader = new ChainedRequestLoader(Arrays.asList(failing, found, fetch("late", fetched)), output, null);

        // An empty record with a null continuation; every fetch here completes without suspending,
        // so invoke returns the record directly.
        BlobRecord record = (BlobRecord) loader.invoke(BlobRecord.newBuilder().build(), null);
        // A failing fetch gives an empty record, so the next one runs; after data, the rest is skipped.
        assertEquals(ByteString.fromString("found"), record.data);
        assertEquals(Arrays.asList("null", "found"), fetched);
        // One SwitchingTask is output per fetch that ran: the failing one, then the one with data.
        // "late" never runs.
        assertEquals(2, output.size());
        assertSame(failing, output.get(0).target);
        assertSame(found, output.get(1).target);

        // A record already holding data is returned as it is.
        BlobRecord full = BlobRecord.newBuilder().setData(ByteString.fromString("x")).build();
        assertSame(full, new ChainedRequestLoader(Collections.singletonList(found), new ArrayList<>(), null).invoke(full, null));
        // Still 2: a record that already has data triggers no fetch.
        assertEquals(2, fetched.size());
    }

    private static AdResponse responseAged(long seconds) {
        AdDataMessage data = new AdDataMessage();
        // The timestamp is in seconds: the current epoch second minus the given age.
        data.metadata = new AdDataMetadata(new Timestamp(System.currentTimeMillis() / 1000 - seconds));
        AdResponse response = new AdResponse(new RequestPayload());
        response.adData = data;
        return response;
    }

    @Test
    public void expiryRetrySchedulerResendsYoungResponsesOnly() throws Exception {
        List<Object> sent = new ArrayList<>();
        List<Object> handled = new ArrayList<>();
        RuntimeException[] failure = {null};
        AdUseCase useCase = new AdUseCase(url -> (request, cont) -> {
            sent.add(request);
            if (failure[0] != null) {
                throw failure[0];
            }
            return "answer";
        });
        // The anonymous Clock overrides nothing, so the scheduler reads time through the
        // interface's defaults.
        ExpiryRetryScheduler scheduler = new ExpiryRetryScheduler(useCase, handled::add, new Clock() {
        }, new RequestContext(OperationType.LOAD));
        RetryPolicy policy = new RetryPolicy(5_000);

        AdResponse young = responseAged(1);
        block((s, cont) -> scheduler.runIfExpired(young, policy, cont));
        assertEquals(Collections.singletonList(young), sent);
        assertEquals(Collections.singletonList("answer"), handled);

        // At or past the policy's age (timestamps are in seconds): nothing is sent.
        block((s, cont) -> scheduler.runIfExpired(responseAged(10), policy, cont));
        assertEquals(1, sent.size());
        // A cancelled retry ends quietly; another failure is rethrown. Neither is handled.
        failure[0] = new CancellationMarker("cancelled");
        // The request is still sent (sent grows to 2, then 3 with the next call), but neither the
        // cancelled nor the failing attempt reaches handled.
        block((s, cont) -> scheduler.runIfExpired(young, policy, cont));
        failure[0] = new IllegalStateException("down");
        assertEquals("down", org.junit.Assert.assertThrows(IllegalStateException.class,
                () -> block((s, cont) -> scheduler.runIfExpired(young, policy, cont))).getMessage());
        assertEquals(3, sent.size());
        assertEquals(1, handled.size());
    }

    @Test
    public void flowEmitContinuationKeepsResultAndEmitsWithItself() {
        List<Object> emitted = new ArrayList<>();
        // The emit lambda records the value and the continuation it was given; the frame passes
        // null as the value and itself as the continuation.
        FlowEmitContinuation frame = new FlowEmitContinuation((value, cont) -> {
            emitted.add(value);
            emitted.add(cont);
            return "emitted";
        }, null);

        assertEquals("emitted", frame.invokeSuspend("result"));
        assertEquals("result", frame.result);
        // After emitting, the frame's label is negative, and result keeps the value given to
        // invokeSuspend.
        assertTrue(frame.label < 0);
        assertEquals(Arrays.asList(null, frame), emitted);
    }

    @Test
    public void arrayBuildersKeepInitialElementsGrowAndBuildWrittenPart() {
        // Starts with 2 bytes and appends 10 more, growing past the initial array. The build
        // returns only the 12 written bytes.
        ByteArrayBuilder bytes = new ByteArrayBuilder(new byte[] {1, 2});
        for (int i = 3; i <= 12; i++) {
            bytes.append$puzzle((byte) i);
        }
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}, bytes.build$kotlinx_serialization_core());

        BooleanArrayBuilder booleans = new BooleanArrayBuilder(new boolean[] {true});
        for (int i = 0; i < 11; i++) {
            // Appends true for even i. Worked example: index 1 (i=0) is true, index 2 (i=1) is
            // false, index 11 (i=10) is true, and index 0 keeps the initial true.
            booleans.append$kotlinx_serialization_core(i % 2 == 0);
        }
        boolean[] built = booleans.build$kotlinx_serialization_core();
        assertEquals(12, built.length);
        assertTrue(built[0] && built[1] && !built[2] && built[11]);
    }
}
