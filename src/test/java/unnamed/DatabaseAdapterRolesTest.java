/*
 * DatabaseAdapter takes on unrelated roles depending on the constructor overload, and for some
 * overloads on a byte selector. Each test builds the instance for one role and checks only that
 * role. The roles are work preferences, a JavaScript bridge for device data and tokens, media load
 * events, caption tracks, program table parsing, a copied template array, HTTP attributes and an
 * EditText emoji helper. Bridge answers are JSON strings queued on JsBridge through
 * BridgeResponder and read back with poll. Fake listeners are dynamic proxies that record into
 * heard.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.database.sqlite.SQLiteConstraintException;
import android.os.*;
import android.text.method.*;
import android.util.Pair;
import android.view.inputmethod.*;
import android.widget.EditText;
import androidx.work.impl.WorkDatabase_Impl;
import com.tiktok.R;
import java.lang.reflect.*;
import java.io.IOException;
import java.util.*;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class DatabaseAdapterRolesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final JsBridge bridge = new JsBridge();
    /**
     * Every bridge answer passes through this responder into bridge. poll returns the answers one
     * at a time, and null when none is waiting.
     */
    private final BridgeResponder responder = new BridgeResponder(new WebController(bridge));
    private final List<String> heard = new ArrayList<>();

    @After
    public void tearDown() {
        // The callback registry and the holder's context are static, so they are cleared between
        // tests.
        CallbackRegistry.get().callbacks.clear();
        AppContextHolder.context = null;
    }

    /**
     * Implements an interface by sending every call to handler. The handlers here record the call
     * and return null, which fits only void methods.
     */
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, handler));
    }

    @Test
    public void workPreferencesAreStoredInTransactions() {
        DatabaseAdapter store = new DatabaseAdapter(new WorkDatabase_Impl(context));
        // Each row is written in its own transaction. A null value reads back as null, the same as
        // a key that was never written.
        store.runInTransaction(new PreferenceRow("last_cancel_all_time_ms", 42L));
        store.runInTransaction(new PreferenceRow("reschedule_needed", null));
        assertEquals(Long.valueOf(42), store.getLongPreference("last_cancel_all_time_ms"));
        assertNull(store.getLongPreference("reschedule_needed"));
        assertNull(store.getLongPreference("missing"));
        // A null key violates the table's constraint, and the exception escapes runInTransaction.
        assertThrows(SQLiteConstraintException.class, () -> store.runInTransaction(new PreferenceRow(null, 7L)));
    }

    @Test
    public void ironSourceBridgeAnswersDeviceDataAndTokens() throws Exception {
        DatabaseAdapter device = new DatabaseAdapter(context, (byte) 13);
        String request = "{\"deviceDataFunction\":\"getDeviceData\",\"success\":\"onData\"}";
        device.handleApiRequest(request, responder);
        JSONObject answer = new JSONObject(bridge.poll());
        assertEquals("onData", answer.getString("success"));
        // Before any battery broadcast the charging type is -1. After a sticky
        // ACTION_BATTERY_CHANGED with plugged set to 2, it reads 2, always as a string.
        assertEquals("-1", answer.getJSONObject("data").getString("chargingType"));
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("plugged", 2));
        device.handleApiRequest(request, responder);
        assertEquals("2", new JSONObject(bridge.poll()).getJSONObject("data").getString("chargingType"));
        // An unknown device function must queue nothing, or the next poll would return its answer
        // instead of the token.
        device.handleApiRequest("{\"deviceDataFunction\":\"other\"}", responder);
        ShadowBuild.setModel("Pixel 7");
        AppContextHolder.context = context;
        DatabaseAdapter tokens = new DatabaseAdapter(new TokenUpdater(), false, new TokenProvider(null), (byte) 0);
        tokens.handleApiRequest("{\"functionName\":\"getToken\",\"success\":\"onToken\"}", responder);
        JSONObject token = new JSONObject(bridge.poll()).getJSONObject("data");
        // The device model comes back URL-encoded, with the space as %20, and the API level is a
        // JSON integer.
        assertEquals("Pixel%207", token.getString("deviceModel"));
        assertTrue(token.get("deviceApiLevel") instanceof Integer);
        tokens.handleApiRequest("{\"functionName\":\"updateToken\",\"functionParams\":{\"a\":1},\"success\":\"onOk\"}", responder);
        assertEquals("{\"success\":\"onOk\",\"data\":{}}", bridge.poll());
        // With no updater or provider, both functions answer through the fail callback with empty
        // or error data, and an unknown function answers nothing.
        DatabaseAdapter broken = new DatabaseAdapter(null, false, null, (byte) 0);
        broken.handleApiRequest("{\"functionName\":\"updateToken\",\"fail\":\"onErr\"}", responder);
        assertEquals("{\"fail\":\"onErr\",\"data\":{}}", bridge.poll());
        broken.handleApiRequest("{\"functionName\":\"getToken\",\"fail\":\"onErr\"}", responder);
        assertEquals("onErr", new JSONObject(bridge.poll()).getString("fail"));
        broken.handleApiRequest("{\"functionName\":\"nope\"}", responder);
        assertNull(bridge.poll());
    }

    @Test
    public void loadEventsAreForwardedWithShiftedIndexAndResolvedPeriod() {
        // source adds indexOffset 5 to window indices and knows only the period p with 9. For
        // example, index 2 arrives as 7.
        ListHolder source = new ListHolder("src");
        source.indexOffset = 5;
        source.ids.add(new MediaPeriodId("p", 9));
        MediaEventHandler listener = proxy(MediaEventHandler.class, (p, m, a) -> {
            heard.add(m.getName() + " " + a[0] + " " + (a[1] == null ? null : ((MediaPeriodId) a[1]).uid));
            return null;
        });
        DatabaseAdapter events = new DatabaseAdapter(source, false,
                new EventSource(new HandlerWrapper(new Handler(Looper.getMainLooper())), listener), (byte) 0);
        // The cancel with (p, 8) matches no known period and is dropped. Matching periods come out
        // as the pair of source name and period uid.
        events.dispatchLoadStarted(2, new MediaPeriodId("p", 9), new LoadEvent(0), new LoadData());
        events.dispatchLoadCanceled(2, new MediaPeriodId("p", 8), new LoadEvent(0), new LoadData());
        events.dispatchStart(1, null, new LoadEvent(0), new LoadData());
        events.dispatchUpstream(0, new MediaPeriodId("p", 9), new LoadData());
        events.dispatchError(3, new MediaPeriodId("p", 9), new LoadEvent(0), new LoadData(), new IOException("x"), true);
        // Events go through the main-looper handler, so the looper is idled before checking.
        shadowOf(Looper.getMainLooper()).idle();
        Pair<String, String> period = Pair.create("src", "p");
        // Indices 2, 1, 0 and 3 come out as 7, 6, 5 and 8.
        assertEquals(List.of("dispatchLoadStarted 7 " + period, "dispatchStart 6 null", "dispatchUpstream 5 " + period,
                "dispatchError 8 " + period), heard);
    }

    @Test
    public void captionTracksAreCreatedAndFedOnlyFromGa94Data() {
        FormatBuilder cea = new FormatBuilder();
        cea.mimeType = "application/cea-608";
        cea.language = "en";
        DatabaseAdapter captions = new DatabaseAdapter(List.of(new StreamFormat(cea)));
        TrackSink track = proxy(TrackSink.class, (p, m, a) -> {
            heard.add(m.getName() + " " + (a[0] instanceof StreamFormat ? ((StreamFormat) a[0]).id + " "
                    + ((StreamFormat) a[0]).language : a[0] instanceof ByteReader ? a[1] : a[0] + " " + a[2]));
            return null;
        });
        // The factory records each requested id and type and returns the recording track.
        captions.createCaptionTracks((id, type) -> {
            heard.add("track " + id + " " + type);
            return track;
        }, new TrackIds(1, 100, 10));
        byte[] ga94 = {0, 0, 1, (byte) 0xB2, 'G', 'A', '9', '4', 3, 0x41, (byte) 0xFF, 1, 2, 3};
        // Only this call feeds the track. After ga94[8] changes from 3 to 4, the second call
        // records nothing.
        captions.consumeUserData(1000, new ByteReader(ga94, ga94.length));
        ga94[8] = 4;
        captions.consumeUserData(2000, new ByteReader(ga94, ga94.length));
        assertEquals(List.of("track 100 3", "setFormat 1/100 en", "sampleData 3", "sampleMetadata 1000 3"), heard);
        // A MIME type the caption reader does not accept, such as text/vtt, makes track creation
        // throw IllegalArgumentException.
        cea.mimeType = "text/vtt";
        assertThrows(IllegalArgumentException.class, () -> new DatabaseAdapter(List.of(new StreamFormat(cea)))
                .createCaptionTracks((id, type) -> track, new TrackIds(1, 100, 10)));
    }

    @Test
    public void patRegistersOneSectionReaderPerNewProgramPid() {
        TsPayloadTracker tracker = new TsPayloadTracker();
        tracker.sections.put(0, "pat");
        tracker.sections.put(0x30, "kept");
        DatabaseAdapter pat = new DatabaseAdapter(tracker);
        // This first buffer leaves the entry at 0 in place.
        pat.parsePat(new ByteReader(new byte[] {2, (byte) 0x80, 0, 0, 0, 0, 0, 0, 0, 1, (byte) 0xE1, 0}, 12));
        assertEquals("pat", tracker.sections.get(0));
        byte[] table = {0, (byte) 0x80, 0, 0, 0, 0, 0, 0, 0, 0, (byte) 0xE0, 0x10, 0, 1, (byte) 0xE1, 0, 0, 2, (byte) 0xE0, 0x30, 9, 9};
        // Afterwards the map holds just the kept 0x30 entry and a new section reader for PID
        // 0x100. The entry at 0 is gone, and a PID already present keeps its value.
        pat.parsePat(new ByteReader(table, table.length));
        assertEquals("kept", tracker.sections.get(0x30));
        assertEquals(0x100, ((TsSection) tracker.sections.get(0x100)).reader.pid);
        assertEquals(2, tracker.sections.size());
    }

    @Test
    public void ed25519NeutralPointIsCopiedFromTheTemplate() {
        ((long[]) new DatabaseAdapter((byte) 26).secondary)[0] = 9;
        // Writing into one instance's array does not affect the next instance, which starts again
        // from the template values.
        assertArrayEquals(new long[] {1, 0, 0, 0, 0, 0, 0, 0, 0, 0}, (long[]) new DatabaseAdapter((byte) 26).secondary);
        // Byte 5 allocates a 500-byte buffer.
        assertEquals(500, ((java.nio.ByteBuffer) new DatabaseAdapter((byte) 5).primary).capacity());
    }

    @Test
    public void httpAttributesFallBackToTheParent() {
        // The parent has no parent of its own, and the child looks up names it lacks in the
        // parent.
        DatabaseAdapter parent = new DatabaseAdapter((DatabaseAdapter) null), child = new DatabaseAdapter(parent);
        parent.setAttribute("HTTP/1.1", "http.protocol");
        child.setAttribute("HTTP/2", "http.protocol");
        assertEquals("HTTP/2", child.getAttribute("http.protocol"));
        // Setting null removes the child's own value, so the lookup falls back to the parent's
        // HTTP/1.1.
        child.setAttribute(null, "http.protocol");
        assertEquals("HTTP/1.1", child.getAttribute("http.protocol"));
        assertNull(child.getAttribute("http.route"));
    }

    @Test
    public void emojiHelperWrapsListenersConnectionsAndReadsItsAttribute() {
        EditText edit = new EditText(context);
        DatabaseAdapter helper = new DatabaseAdapter(edit);
        // Wrapping is idempotent: an already wrapped listener comes back as the same object, and
        // an EmojiInputConnection is likewise returned as it is.
        KeyListener wrapped = helper.wrapKeyListener(TextKeyListener.getInstance());
        assertTrue(wrapped instanceof EmojiKeyListener);
        assertSame(wrapped, helper.wrapKeyListener(wrapped));
        EmojiInputConnection connection = helper.createInputConnection(new BaseInputConnection(edit, true), new EditorInfo());
        assertSame(edit, connection.editText);
        assertSame(connection, helper.createInputConnection(connection, new EditorInfo()));
        // The view state is reached through secondary so the enabled flag can be checked directly.
        ViewState state = (ViewState) ((EditTextWrapper) ((EditTextHolder) helper.secondary).wrapper).viewState;
        // Setting emojiCompatEnabled to false turns the helper off, and a null attribute set falls
        // back to enabled.
        helper.applyStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.emojiCompatEnabled, "false").build(), 0);
        assertFalse(state.enabled);
        helper.applyStyledAttributes(null, 0);
        assertTrue(state.enabled);
        // Enabling while emoji loading is pending leaves no callback behind.
        assertTrue(CallbackRegistry.get().callbacks.isEmpty());
    }
}
