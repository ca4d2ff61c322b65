/*
 * Tests the SDK-internal roles of MultiHandler, one constructor per role: curve point conversion,
 * subtitle cues, a JavaScript file bridge, mediation failure forwarding, media event forwarding,
 * connectivity reporting and batch encoding. Each test builds a handler with the constructor for
 * one role, drives it, and checks what reached a recording listener, callback or stream. The
 * recorder helper builds proxy listeners that log each call as a string and can throw
 * RemoteException from one chosen method. The file bridge helpers send a JSON call to the handler
 * and reduce the answer to the callback name, a failure mark and one value read by a
 * slash-separated key path.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AnalyticsTrackerTest.logs;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Pair;
import java.io.*;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SDK-internal roles of MultiHandler (purchase verification, kind 11, is tested elsewhere). */
@RunWith(RobolectricTestRunner.class)
public class MultiHandlerRolesTest {
    /**
     * Gives the file bridge test a fresh storage root on disk that is removed after each test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void ed25519CompletedPointBecomesXyzt() {
        // The byte 11 selects a holder of three ten-element long arrays, used here as the x, y and
        // z coordinates.
        ServiceHolder xyz = new ServiceHolder((byte) 11);
        ((long[]) xyz.first)[0] = 2; // x
        ((long[]) xyz.second)[0] = 3; // y
        ((long[]) xyz.third)[0] = 5; // z
        // Only the first element of each array is set, so every product below stays in element 0:
        // 2*7 = 14, 3*5 = 15, 5*7 = 35 and 2*3 = 6.
        long[] t = {7, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        MultiHandler p = new MultiHandler(new DatabaseAdapter(xyz, true, t, (byte) 0));
        ServiceHolder own = (ServiceHolder) p.primary; // X = x*t, Y = y*z, Z = z*t, T = x*y
        assertEquals(List.of(14L, 15L, 35L, 6L), List.of(((long[]) own.first)[0], ((long[]) own.second)[0],
                ((long[]) own.third)[0], ((long[]) p.secondary)[0]));
    }

    @Test
    public void subtitleCuesAndEventTimes() {
        SubtitleCue a = cue("a"), c = cue("c");
        // Cues start at 0, 1000 and 2500; the EMPTY entry at 1000 ends cue a without starting a
        // new one.
        MultiHandler subs = new MultiHandler(new SubtitleCue[] {a, SubtitleCue.EMPTY, c}, true, new long[] {0, 1000, 2500}, (byte) 0);
        assertEquals(List.of(List.of(), List.of(a), List.of(), List.of(c)), // 1200 falls on the EMPTY sentinel
                List.of(subs.getCues(-1), subs.getCues(999), subs.getCues(1200), subs.getCues(2500)));
        // The next event index is the first time strictly after the argument: -5 gives 0, 1000 and
        // 1200 both give index 2 (2500), and 2500 has none after it, so -1.
        assertEquals(List.of(0, 2, 2, -1), List.of(subs.getNextEventTimeIndex(-5), subs.getNextEventTimeIndex(1000),
                subs.getNextEventTimeIndex(1200), subs.getNextEventTimeIndex(2500)));
        assertEquals(List.of(3, 2500L), List.of(subs.getEventTimeCount(), subs.getEventTime(2)));
        // Only indices 0 to 2 are valid for the three event times.
        for (int outside : new int[] {3, -1}) assertThrows(IllegalArgumentException.class, () -> subs.getEventTime(outside));
    }

    @Test
    public void jsBridgeFileCallsAnswerSuccessOrFail() throws Exception {
        // Creating ads/sub and taking its parent yields the ads folder, with sub inside it.
        File ads = tmp.newFolder("ads", "sub").getParentFile();
        Files.write(new File(ads, "a.txt").toPath(), new byte[3]);
        Files.write(new File(ads, "sub/b.txt").toPath(), new byte[4]);
        FileIndex index = new FileIndex();
        index.update("a.txt", new JSONObject().put("k", 1));
        MultiHandler bridge = new MultiHandler(tmp.getRoot().getPath(), true, new FileStore(index), (byte) 0);
        // The total size counts files in subfolders too: 3 bytes in a.txt plus 4 bytes in
        // sub/b.txt gives 7.
        assertEquals("ok 7", fileCall(bridge, "getTotalSizeOfFiles", "ads", "result"));
        assertEquals("ok 1", fileCall(bridge, "getFiles", "ads", "result/a.txt/attributes/k"));
        assertEquals("fail! File does not exist", fileCall(bridge, "updateAttributesOfFile", "ads/none", "errMsg"));
        // renameFile never calls respondJson here, so the answer keeps its initial value.
        assertEquals("none", fileCall(bridge, "renameFile", "ads", "result"));
        // A path that climbs out of the storage root with .. is rejected before any file is
        // touched.
        assertEquals("fail! Path is outside the storage folder", fileCall(bridge, "getFiles", "../x", "errMsg"));
        // An empty filePath counts as a missing parameter.
        assertEquals("fail! Missing params for file", respond(bridge, "{functionName:getFiles,functionParams:{filePath:''},fail:fail}", "errMsg"));
        assertEquals("ok ads", fileCall(bridge, "deleteFolder", "ads", "fileName"));
        // Deleting the folder also removes its files' entries from the index.
        assertFalse(ads.exists() || index.snapshot().has("a.txt"));
        assertEquals("ok ads", fileCall(bridge, "deleteFolder", "ads", "fileName")); // repeating still succeeds
        // Once the folder is gone, a size query fails instead of reporting zero.
        assertEquals("fail! Folder does not exist", fileCall(bridge, "getTotalSizeOfFiles", "ads", "errMsg"));
    }

    @Test
    public void mediationFailureReachesTheListenerThreeWays() {
        List<String> heard = new ArrayList<>();
        // The adapter holder wraps a plain Object, so the logged message below starts with that
        // object's class name.
        new MultiHandler(new MediationAdapterHolder(new Object()), recorder(ClientAdListener.class, heard, ""), (byte) 0)
                .onMediationFailed(new MediationError(3, "No fill", "com.google"));
        // The error reaches the listener three ways, in this order: as load info, as a code with
        // message, and as the code alone.
        assertEquals(List.of("setLoadInfo 3 No fill", "onLoadFailed 3 No fill", "onLoadFailedCode 3"), heard);
        assertTrue(logs("Ads").contains("java.lang.Objectfailed to load mediation ad: ErrorCode = 3. ErrorMessage = No fill. ErrorDomain = com.google"));
        heard.clear(); // a RemoteException stops the forwarding and is only logged
        // The recorder throws from onLoadFailed, so only the call made before it is heard, and the
        // exception does not leave onMediationFailed.
        new MultiHandler(new MediationAdapterHolder(new Object()), recorder(ClientAdListener.class, heard, "onLoadFailed"), (byte) 0).onMediationFailed(new MediationError(1, "x", "d"));
        assertEquals(List.of("setLoadInfo 1 x"), heard);
    }

    @Test
    public void mediaEventsArePostedWithShiftedWindowAndChildPeriod() {
        ChildSource child = new ChildSource("child");
        // Event window indices are shifted by this offset before they reach the listener.
        child.windowOffset = 3;
        MediaPeriodRef period = new MediaPeriodRef("p", -1, -1, 9);
        // Only periods registered with the child are forwarded; a period that matches none of them
        // is dropped.
        child.periodIds.add(period);
        List<String> heard = new ArrayList<>();
        MediaEventListener rec = recorder(MediaEventListener.class, heard, "");
        SourceList loads = new SourceList(new PlayerAnalytics(null));
        // Events are posted through this handler on the main looper, so nothing is heard until the
        // looper runs.
        loads.handler = new HandlerWrapper(new Handler(Looper.getMainLooper()));
        ((PlayerAnalytics) loads.eventListener).listeners.add(rec);
        MultiHandler forLoads = new MultiHandler(loads, child, (byte) 0);
        forLoads.scheduleStart(2, period, new LoadInfo(), new MediaEventInfo());
        forLoads.scheduleStop(0, null, new LoadInfo(), new MediaEventInfo());
        forLoads.scheduleLoad(2, new MediaPeriodRef("p", -1, -1, 8), new LoadInfo(), new MediaEventInfo()); // no such child period: dropped
        forLoads.scheduleError(1, period, new LoadInfo(), new MediaEventInfo(), new IOException("x"), false);
        forLoads.onEvent(1, period, new MediaEventInfo());
        assertTrue(heard.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The forwarded period's uid pairs the child's name with the period uid, and its sequence
        // number stays 9; window indices 2, 0 and 1 become 5, 3 and 4.
        String childPeriod = Pair.create("child", "p") + "@9"; // window index shifted by the offset 3
        assertEquals(List.of("scheduleStart 5 " + childPeriod, "scheduleStop 3 null", "scheduleError 4 " + childPeriod, "onEvent 4 " + childPeriod), heard);
    }

    @Test
    public void connectivityReceiverReportsChangesUntilUnregistered() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManagerHolder controller = new ConnectivityManagerHolder();
        List<String> messages = new ArrayList<>();
        controller.messageSink = messages::add;
        // Strategy 1 in the configuration makes the holder's primary role a NetworkWatcher that
        // sends its messages to the controller's sink.
        NetworkWatcher watcher = (NetworkWatcher) new TaggedHolder(controller, new JSONObject().put("connectivityStrategy", 1), app).primary;
        watcher.registerCallback(app);
        broadcastConnectivity(app);
        // Exactly one connectivity broadcast while registered gives exactly one
        // connectionInfoChanged message.
        assertTrue(messages.size() == 1 && messages.get(0).contains("connectionInfoChanged"));
        watcher.unregisterCallback(app);
        // A second unregister while no longer registered does not throw.
        watcher.unregisterCallback(app); // no longer registered: reported, not thrown
        broadcastConnectivity(app);
        // After unregistering, a broadcast adds no message.
        assertEquals(1, messages.size());
    }

    @Test
    public void batchIsEncodedByItsRegisteredEncoder() throws IOException {
        HashMap<Object, Object> objects = new HashMap<>(), values = new HashMap<>();
        MultiHandler encoder = new MultiHandler(objects, true, values, (byte) 0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BatchPayload batch = new BatchPayload();
        // With no encoder registered for the batch's class, encoding fails and names that class.
        assertEquals("No encoder for class unnamed.BatchPayload", assertThrows(EncoderMissingException.class, () -> encoder.encodeTo(batch, out)).getMessage());
        // Encoders are looked up by the value's class in the objects map; this one checks it got
        // the same batch and writes one byte to the context's stream.
        objects.put(BatchPayload.class, (TypedEncoder) (value, ctx) -> {
            assertTrue(value == batch);
            ctx.stream.write(42);
        });
        encoder.encodeTo(batch, out);
        assertArrayEquals(new byte[] {42}, out.toByteArray());
    }

    private static SubtitleCue cue(String text) {
        // Builds a cue with only its text set and every other field null or zero, so cues differ
        // only in their text.
        return new SubtitleCue(text, null, null, null, 0f, 0, 0, 0f, 0, 0, 0f, 0f, 0f, 0, 0f, 0);
    }

    private static void broadcastConnectivity(Context app) {
        // Idling the main looper after the broadcast lets any registered receiver run before the
        // test checks messages.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String fileCall(MultiHandler bridge, String function, String path, String key) throws Exception {
        // Splits the path into parent folder and file name; a bare name such as "ads" has no
        // parent and is sent with an empty filePath.
        File f = new File(path);
        return respond(bridge, new JSONObject().put("functionName", function).put("success", "ok").put("fail", "fail").put("functionParams",
                new JSONObject().put("filePath", f.getParent() == null ? "" : f.getParent()).put("fileName", f.getName())).toString(), key);
    }

    /** The callback name, "!" for a failure, and the answer's value at key (a /-separated path). */
    private static String respond(MultiHandler bridge, String call, String key) throws Exception {
        // Stays "none" when the handler never calls respondJson, which the renameFile check relies
        // on.
        String[] answer = {"none"};
        bridge.handleFileCall(new JSONObject(call), new JsCallback() {
            public void respond(boolean success, String callbackName, ParamBag params) { }
            public void respondJson(String callbackName, JSONObject result, boolean success) {
                Object value = result;
                // Walks nested JSON objects one key per step, so "result/a.txt/attributes/k" reads
                // the value of k inside a.txt's attributes.
                for (String step : key.split("/")) value = ((JSONObject) value).opt(step);
                answer[0] = callbackName + (success ? " " : "! ") + value;
            }
        });
        return answer[0];
    }

    /** Records each call as the method name and its first two arguments; failingMethod throws RemoteException. */
    @SuppressWarnings("unchecked")
    private static <T> T recorder(Class<T> type, List<String> heard, String failingMethod) {
        // The proxy implements only the given listener interface, and every method returns null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getName().equals(failingMethod)) throw new RemoteException("dead");
            StringBuilder call = new StringBuilder(method.getName());
            // Only the first two arguments are recorded; an ErrorParcel is written as its code and
            // message, and a MediaPeriodRef as its uid and window sequence number.
            for (Object arg : Arrays.asList(args).subList(0, Math.min(2, args.length))) {
                call.append(' ').append(arg instanceof ErrorParcel ? ((ErrorParcel) arg).code + " " + ((ErrorParcel) arg).message
                        : arg instanceof MediaPeriodRef ? ((MediaPeriodRef) arg).periodUid + "@" + ((MediaPeriodRef) arg).windowSequenceNumber : arg);
            }
            heard.add(call.toString());
            return null;
        });
    }
}
