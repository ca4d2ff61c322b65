/*
 * Exercises the roles that ObjectHolder, TaggedHolder and StateHolder take depending on which
 * constructor is called: Reed-Solomon check words, CMAC, provider configuration, subtitle cue
 * lookup, asset-pack session status, connectivity monitoring, EAX key building, ad-quality config
 * retries and interstitial presentation. The calls list is the common recording sink, filled by
 * fetchers, message sinks and adapter delegates. Errors are read back from the "ErrorLog" through
 * AnalyticsTrackerTest.logs. The interstitial minimum-version flag lives in the FlagRegistry
 * singleton, so tearDown removes it after every test.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AnalyticsTrackerTest.logs;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;

import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK-internal roles of ObjectHolder, TaggedHolder and StateHolder (billing roles are tested elsewhere). */
@RunWith(RobolectricTestRunner.class)
public class HolderRolesTest {
    /**
     * This is the key under which the presenter test stores the minimum adapter version. Keeping
     * it as a constant lets tearDown remove exactly the entry the test put.
     */
    private static final String MIN_VERSION = AdFlags.INTERSTITIAL_CONTEXT_MIN_VERSION.key;
    private static final HexFormat HEX = HexFormat.of();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit creates a new instance for each test, so every test starts with an empty list without
     * clearing it.
     */
    private final List<Object> calls = new ArrayList<>();

    @After
    public void tearDown() {
        // Without this removal, a later presenter would still see the version left behind in the
        // shared registry and would pick a different show call.
        FlagRegistry.INSTANCE.store.delivered.remove(MIN_VERSION);
    }

    @Test
    public void reedSolomonAppendsQrCheckWordsAndCachesGenerators() {
        ObjectHolder encoder = new ObjectHolder(new GaloisField(0x11D, 256, false));
        // correctErrors treats the array as data followed by check-word slots. With 26 entries and
        // 10 check words, entries 0 to 15 are data, and positions 16 to 25 receive the words read
        // back below.
        int[] message = Arrays.copyOf(new int[]{32, 91, 11, 120, 209, 114, 220, 77, 67, 64, 236, 17, 236, 17, 236, 17}, 26);
        encoder.correctErrors(10, message);
        assertArrayEquals("HELLO WORLD, 1-M", new int[]{196, 35, 39, 119, 235, 215, 231, 226, 93, 23}, Arrays.copyOfRange(message, 16, 26));
        // field2 is the generator cache. Building degree 10 keeps every degree from 0 upward,
        // which gives 11 entries.
        assertEquals("generators of degree 0 to 10 are cached", 11, ((ArrayList<?>) encoder.field2).size());
        int[] padded = {0, 0, 5, 0, 0, 0}, alone = {5, 0, 0, 0}, zeros = {0, 0, 9, 9}, untouched = {1, 2, 3};
        encoder.correctErrors(3, padded);   // degree 3 from the cache; leading zero data is dropped
        new ObjectHolder(new GaloisField(0x11D, 256, false)).correctErrors(3, alone);
        // Leading zeros add nothing to the data polynomial, so data 5 alone gives the same three
        // check words as the padded array. The second encoder starts with an empty cache, which
        // shows the cached degree-3 generator matches a freshly built one.
        assertArrayEquals(Arrays.copyOfRange(alone, 1, 4), Arrays.copyOfRange(padded, 3, 6));
        encoder.correctErrors(2, zeros);
        assertArrayEquals("all-zero data gives zero check words", new int[4], zeros);
        // Zero check words, and zero data (3 check words in 3 entries), each leave the array
        // unchanged and log one error, in the order the ErrorLog assertion lists.
        encoder.correctErrors(0, untouched);
        encoder.correctErrors(3, untouched);
        assertArrayEquals(new int[]{1, 2, 3}, untouched);
        assertEquals(List.of("No error correction bytes", "No data bytes provided"), logs("ErrorLog"));
    }

    @Test
    public void cmacComesFromTheProviderAndKeepsTheLeadingBytes() throws Exception {
        // In this role the holder takes an AES key and a JCE provider, and computeCmac produces
        // the MAC with that provider.
        ObjectHolder cmac = new ObjectHolder(new SecretKeySpec(HEX.parseHex("2b3f4c92420bce57e3989dce43c2c7c5"), "AES"), new BouncyCastleProvider());
        assertArrayEquals("RFC 4493 example 1", HEX.parseHex("bb1d6929e95937287fa37d129b756746"), cmac.computeCmac(16, new byte[0]));
        // Asking for 10 bytes returns the first 10 bytes of the full 16-byte tag.
        assertArrayEquals(HEX.parseHex("070a16b46b4d4144f79b"), cmac.computeCmac(10, HEX.parseHex("6bc1bee22e409f96e93d7e117393172a")));
        // A length over the 16-byte block is rejected with InvalidAlgorithmParameterException
        // rather than padded.
        assertThrows(InvalidAlgorithmParameterException.class, () -> cmac.computeCmac(17, new byte[0]));
    }

    @Test
    public void providerConfigKeepsItsConfigurationsAndRejectsBadSettings() throws Exception {
        JSONObject data = new JSONObject("{\"providerOrder\":{\"interstitial\":{\"p\":1}},\"providerSettings\":"
                + "{\"B\":{\"providerLoadName\":\"A\"},\"A\":{}},\"configurations\":{\"x\":1}}");
        TaggedHolder parsed = new TaggedHolder(new ConfigSource(data));
        // The parsed holder keeps the very same configurations object, not a copy, and a source
        // missing the section yields an empty object.
        assertSame(data.getJSONObject("configurations"), ((ConfigurationsHolder) parsed.secondary).configurations);
        assertEquals("absent sections read as empty", 0,
                ((ConfigurationsHolder) new TaggedHolder(new ConfigSource(new JSONObject())).secondary).configurations.length());
        // A provider setting that is not an object makes construction throw JSONException, and a
        // null source throws NullPointerException instead of producing an empty config.
        assertThrows(JSONException.class, () -> new TaggedHolder(new ConfigSource(new JSONObject("{\"providerSettings\":{\"A\":3}}"))));
        assertThrows(NullPointerException.class, () -> new TaggedHolder((ConfigSource) null));
    }

    @Test
    public void cueSearchFindsTheCuesInForceAndTheNextEvent() {
        List<List<String>> cues = List.of(List.of("a"), List.of(), List.of("b"), List.of("c"));
        // Cue lists pair by index with the event times 10, 20, 20, 30. getCues(t) returns the list
        // of the last time at or before t: 5 gives empty because it is before the first time, 15
        // gives "a" from time 10, and 99 gives "c" from time 30.
        TaggedHolder subtitle = new TaggedHolder(new ArrayList<>(cues), false, new ArrayList<>(List.of(10L, 20L, 20L, 30L)), (byte) 0);
        assertEquals(List.of(List.of(), List.of("a"), List.of("a"), List.of("c")),
                List.of(subtitle.getCues(5), subtitle.getCues(10), subtitle.getCues(15), subtitle.getCues(99)));
        // getNextEventTimeIndex returns the index of the first time strictly after t. So 5 gives
        // 0, 20 skips both 20s to give 3, 25 gives 3, and 30 gives -1 because no later time
        // exists.
        assertEquals(List.of(0, 3, 3, -1), List.of(subtitle.getNextEventTimeIndex(5), subtitle.getNextEventTimeIndex(20),
                subtitle.getNextEventTimeIndex(25), subtitle.getNextEventTimeIndex(30)));
    }

    @Test
    public void assetPackSessionIsPendingUntilItOrItsFirstPackIsFinal() {
        SessionManager manager = new SessionManager();
        SessionInfo info = new SessionInfo(0L, 0L);
        info.details = new SessionDetails();
        manager.sessions.put(7, info);
        Bundle bundle = new Bundle();
        TaggedHolder check = new TaggedHolder(manager, false, bundle, (byte) 0);
        // evaluate answers true while the check is still pending. A missing session_id, or an id
        // that is not in manager.sessions, counts as pending.
        assertEquals("no session id", true, check.evaluate());
        bundle.putInt("session_id", 8);
        assertEquals("unknown session", true, check.evaluate());
        bundle.putInt("session_id", 7);
        // A known session whose details still hold their default state makes evaluate throw
        // SessionException.
        assertThrows(SessionException.class, check::evaluate);
        info.details.state = 6;
        // State 6 ends the check before pack_names is read. With state 2 only the first listed
        // pack's status counts, so "extra" at 4 is ignored, and "main" at 5 ends it.
        assertEquals("a canceled session is done before its packs are read", false, check.evaluate());
        info.details.state = 2;
        bundle.putStringArrayList("pack_names", new ArrayList<>(List.of("main", "extra")));
        bundle.putInt("status:extra", 4);
        assertEquals("only the first pack counts", true, check.evaluate());
        bundle.putInt("status:main", 5);
        assertEquals(false, check.evaluate());
    }

    @Test
    public void connectivityServicePicksItsAdapterAndReportsNetworkChanges() throws Exception {
        ConnectivityManagerHolder controller = new ConnectivityManagerHolder();
        controller.messageSink = calls::add;
        // Without the ACCESS_NETWORK_STATE permission, or with connectivityStrategy 1, the service
        // falls back to a MultiHandler adapter. Otherwise it builds a StateHolder adapter whose
        // primary points back at the service.
        assertTrue("no permission", new TaggedHolder(controller, new JSONObject(), app).primary instanceof MultiHandler);
        shadowOf(app).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
        assertTrue("strategy 1", new TaggedHolder(controller, new JSONObject().put("connectivityStrategy", 1), app).primary instanceof MultiHandler);
        TaggedHolder service = new TaggedHolder(controller, new JSONObject(), app);
        StateHolder adapter = (StateHolder) service.primary;
        assertSame(service, adapter.primary);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setDefaultNetworkActive(false);
        shadowOf(cm).setActiveNetworkInfo(null);
        // registerCallback keeps the new callback in tertiary and registers it with
        // ConnectivityManager. With no active network, one capabilities change sends two messages:
        // the connection type "none", and the same info nested as a JSON string.
        adapter.registerCallback(app);
        ConnectivityCallback callback = (ConnectivityCallback) adapter.tertiary;
        assertTrue(shadowOf(cm).getNetworkCallbacks().contains(callback));
        callback.onCapabilitiesChanged(null, null);
        assertEquals(List.of("{\"name\":\"connectionInfoChanged\",\"params\":{\"connectionType\":\"none\"}}",
                "{\"name\":\"connectionInfoChanged\",\"params\":{\"connectionInfo\":\"{\\\"connectionType\\\":\\\"none\\\"}\"}}"), calls);
        adapter.unregisterCallback(app);
        assertFalse(shadowOf(cm).getNetworkCallbacks().contains(callback));
        calls.clear();
        // With the controller disabled, the callbacks still fire, but neither a lost network nor a
        // capabilities change sends any message.
        controller.enabled = false;
        adapter.registerCallback(app);
        callback.onLost(null);
        callback.onCapabilitiesChanged(null, null);
        assertEquals("a disabled controller hears nothing", List.of(), calls);
        adapter.unregisterCallback(app);
    }

    /**
     * Builds a key from an optional id requirement and a 16-byte key. A null variant means no
     * parameters at all.
     */
    private static EaxKey eax(Integer id, int size, EaxVariant variant) {
        return new StateHolder(id, variant == null ? null : new EaxParameters(size, variant), new KeyMaterial(new ByteSequence(new byte[16])), (byte) 0).buildKey();
    }

    @Test
    public void eaxKeyBuildChecksSizeAndIdAndSetsThePrefix() {
        EaxKey plain = eax(null, 16, EaxVariant.NO_PREFIX);
        assertEquals(0, plain.outputPrefix.data.length);
        assertNull(plain.idRequirement);
        // A TINK prefix is byte 1 followed by the id in big-endian order, and a CRUNCHY prefix is
        // byte 0 followed by the id. For id 0x01020304 that gives 1,1,2,3,4 and 0,1,2,3,4.
        assertArrayEquals(new byte[]{1, 1, 2, 3, 4}, eax(0x01020304, 16, EaxVariant.TINK).outputPrefix.data);
        assertArrayEquals(new byte[]{0, 1, 2, 3, 4}, eax(0x01020304, 16, EaxVariant.CRUNCHY).outputPrefix.data);
        // buildKey throws GeneralSecurityException in four cases: the key length differs from the
        // parameters' size, a prefixed variant has no id, NO_PREFIX has an id, or the parameters
        // are null.
        assertThrows("size mismatch", GeneralSecurityException.class, () -> eax(null, 32, EaxVariant.NO_PREFIX));
        assertThrows("prefixed without id", GeneralSecurityException.class, () -> eax(null, 16, EaxVariant.TINK));
        assertThrows("id without prefix", GeneralSecurityException.class, () -> eax(5, 16, EaxVariant.NO_PREFIX));
        assertThrows("no parameters", GeneralSecurityException.class, () -> eax(null, 16, null));
    }

    @Test
    public void adQualityConfigRetriesFailuresAndAppliesSuccess() throws Exception {
        // The last argument caps the refetches, which is why only two happen below.
        ConfigManager manager = new ConfigManager(new PreferenceStore(app.getSharedPreferences("aq", 0)), new Handler(Looper.getMainLooper()), 2);
        manager.fetcher = calls::add;
        manager.listener = () -> calls.add("applied");
        StateHolder request = new StateHolder(manager, app, null, (byte) 0);
        // A 403 failure is final and does not count toward retries.
        request.onRequestFailure(new HttpResult(new HttpStatus(403, "forbidden"), "", 0), "forbidden");
        assertEquals("403 is not retried", 0, manager.retryCount);
        // A success callback carrying status 500 is treated as a failure. The refetch is posted to
        // the main looper 5000 ms later: nothing happens at 4999 ms, and one more millisecond
        // hands the request to the fetcher.
        request.onRequestSuccess(new HttpResult(new HttpStatus(500, "error"), "", 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertEquals(List.of(), calls);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("refetched after 5 s", List.of(request), calls);
        // After the first refetch, one null failure schedules the second refetch. The next null
        // failure is past the cap, so five more seconds of idling add nothing.
        request.onRequestFailure(null, null);   // no result counts as a retryable failure
        request.onRequestFailure(null, null);   // past maxRetries
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals("only maxRetries refetches", 2, calls.size());
        calls.clear();
        // Status 200 parses the body into manager.config at once. The listener is posted to the
        // main looper, so "applied" appears only after idling.
        request.onRequestSuccess(new HttpResult(new HttpStatus(200, "ok"), "{\"a\":7}", 40));
        assertEquals(7, ((JSONObject) manager.config).getInt("a"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("applied"), calls);
    }

    @Test
    public void interstitialPresenterPicksTheCallByAdapterVersion() throws Exception {
        MediationAdapter adapter = new MediationAdapter();
        adapter.delegate = new AdapterDelegate() {
            @Override public void showInterstitial() {
                calls.add("show");
                // The delegate fails on the third show call, so the last presenter call below can
                // test how failures are wrapped.
                if (calls.size() > 2) throw new IllegalStateException("gone");
            }
            @Override public void showInterstitialWithContext(ContextHandle context) { calls.add(context.context); }
            @Override public void initialize(ContextHandle context) { }
        };
        StateHolder presenter = new StateHolder(new AdConfigHolder(new AdapterConfig(5)), new MediationAdapterHolder(adapter), null, (byte) 0);
        // Passing true sets the adapter's immersive mode. With no flag present the plain show is
        // used, recording "show".
        presenter.showInterstitial(true, app, null);
        assertTrue(adapter.immersiveMode);
        FlagRegistry.INSTANCE.store.delivered.put(MIN_VERSION, 5);
        // When the flag equals the adapter version of 5, the context call is used, and it records
        // the app context. A flag of 6 exceeds the version, so the plain show runs again; its
        // exception comes back wrapped in PresentationException as the cause.
        presenter.showInterstitial(false, app, null);
        assertEquals(List.of("show", app), calls);
        FlagRegistry.INSTANCE.store.delivered.put(MIN_VERSION, 6);
        PresentationException failed = assertThrows(PresentationException.class, () -> presenter.showInterstitial(false, app, null));
        assertEquals("gone", failed.getCause().getMessage());
    }
}
