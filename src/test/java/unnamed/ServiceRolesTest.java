/*
 * Exercises ServiceAdapter, ServiceHolder and TypedHandler in the roles their constructors select.
 * Cryptographic roles cover AES-CMAC keys, Tink proto parameter and key parsing, and Ed25519 point
 * encoding. Other roles cover upload job scheduling, demand-only interstitial loading, the preload
 * pool, a connection manager, subtitle cue timing, ad response cache lookup, URL opening, and
 * Base64 and hex decoding. tearDown resets the static flags and canned cache responses these tests
 * share. The helpers at the bottom build fixtures, including raw proto wire bytes and field
 * elements split into limbs.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AnalyticsTrackerTest.logs;

import android.app.*;
import android.app.job.*;
import android.content.Intent;
import android.database.sqlite.*;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import org.json.JSONObject;
import org.junit.*;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ServiceRolesTest {
    /**
     * The Ed25519 field prime 2^255 − 19; both fe and the point tests reduce against it.
     */
    private static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        ClientSingletons.INSTANCE.flags.delivered.clear();
        CacheFlags.ENABLED.set(false);
        CacheLookup.responses.clear();
    }

    @Test
    public void aesCmacKeyGetsTheOutputPrefixOfItsVariant() {
        SecretKeyBytes key = new SecretKeyBytes(new KeyBytes(new byte[32]));
        // For id 258 (0x00000102) the TINK prefix is byte 1 followed by 0,0,1,2. CRUNCHY and
        // LEGACY use a leading 0 with the same four id bytes, and NO_PREFIX is empty.
        assertEquals("[1, 0, 0, 1, 2] [0, 0, 0, 1, 2] [0, 0, 0, 1, 2] []", Arrays.toString(cmac(KeyVariant.TINK, key, 258).outputPrefix.data) + " "
                + Arrays.toString(cmac(KeyVariant.CRUNCHY, key, 258).outputPrefix.data) + " " + Arrays.toString(cmac(KeyVariant.LEGACY, key, 258).outputPrefix.data)
                + " " + Arrays.toString(cmac(KeyVariant.NO_PREFIX, key, null).outputPrefix.data));
        // The parameters require a 32-byte key, so 16 bytes fail; whether an id is given must
        // match whether the variant has a prefix.
        fails("Key size mismatch", () -> cmac(KeyVariant.TINK, new SecretKeyBytes(new KeyBytes(new byte[16])), 1));
        fails("Cannot create key without ID requirement with parameters with ID requirement", () -> cmac(KeyVariant.TINK, key, null));
        fails("Cannot create key with ID requirement with parameters without ID requirement", () -> cmac(KeyVariant.NO_PREFIX, key, 7));
        fails("Cannot build without parameters and/or key material", () -> new ServiceAdapter(null, key, 1).build());
    }

    @Test
    public void aesCmacKeyFromServiceAdapterComputesTheRfc4493Mac() throws Exception {
        // 16-byte key, 16-byte tag and no prefix, so no id; the MAC is checked against a fixed
        // known-answer vector.
        AesCmacKey key = new ServiceAdapter(new AesCmacParameters(16, 16, KeyVariant.NO_PREFIX),
                new SecretKeyBytes(new KeyBytes(HexFormat.of().parseHex("2b3f4c92420bce57e3989dce43c2c7c5"))), null).build();
        assertEquals("070a16b46b4d4144f79bdd9dd04a287c",
                HexFormat.of().formatHex(new AesCmacMac(key).computeMac(HexFormat.of().parseHex("6bc1bee22e409f96e93d7e117393172a"))));
        // TYPE_28 accepts only 32-byte AES-CMAC keys, so this 16-byte key is refused.
        fails("AesCmacKey size wrong, must be 32 bytes", () -> MultiTypeHelper.TYPE_28.createPrimitive(key));
    }

    @Test
    public void uploadJobsBackOffPerAttemptAndKeepAHigherPendingAttempt() {
        // Unnamed, so in-memory, database with the transport_contexts table; the scheduler reads
        // next_request_ms from it.
        SQLiteOpenHelper helper = new SQLiteOpenHelper(app, null, null, 1) {
            @Override public void onCreate(SQLiteDatabase db) { db.execSQL("CREATE TABLE transport_contexts (backend_name TEXT, priority INTEGER, next_request_ms INTEGER)"); }
            @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
        };
        // Built from providers of the context and the database; get() yields the scheduler.
        ServiceAdapter scheduler = (ServiceAdapter) new ServiceAdapter((Provider) () -> app, (Provider) () -> new DatabaseHelper(helper), TypedHandler.TAG_BYTE_0).get();
        TransportContext cct = new TransportContext("cct", Priority.HIGHEST, new byte[] {1, 2});
        // Attempt 2 after a pending attempt 3 is ignored, so the job keeps attempt 3 with 4000 ms
        // latency; the extras {1,2} travel Base64-encoded.
        scheduler.scheduleUpload(cct, 3, false); scheduler.scheduleUpload(cct, 2, false);
        JobInfo job = job("cct", Priority.HIGHEST);
        assertEquals(Arrays.asList(4000L, 3, "AQI=\n", JobInfo.NETWORK_TYPE_ANY),
                Arrays.asList(job.getMinLatencyMillis(), job.getExtras().getInt("attemptNumber"), job.getExtras().getString("extras"), job.getNetworkType()));
        // The force flag replaces the pending job even with a lower attempt; attempt 1 waits 1000
        // ms.
        scheduler.scheduleUpload(cct, 1, true);
        assertEquals(1000, job("cct", Priority.HIGHEST).getMinLatencyMillis());
        // VERY_LOW priority waits for device idle with a 86400000 ms (one day) latency.
        scheduler.scheduleUpload(new TransportContext("cct", Priority.VERY_LOW, null), 1, false);
        assertTrue(job("cct", Priority.VERY_LOW).isRequireDeviceIdle() && job("cct", Priority.VERY_LOW).getMinLatencyMillis() == 86400000);
        // A stored next request one minute ahead delays the job until then; the 59000 bound leaves
        // room for time elapsed during the test.
        helper.getWritableDatabase().execSQL("INSERT INTO transport_contexts VALUES ('fl', 0, ?)", new Object[] {System.currentTimeMillis() + 60000});
        scheduler.scheduleUpload(new TransportContext("fl", Priority.DEFAULT, null), 1, false);
        assertTrue(job("fl", Priority.DEFAULT).getMinLatencyMillis() > 59000);
        // Jobs are keyed by backend and priority, so the reschedules of cct HIGHEST did not add
        // jobs: three remain.
        assertEquals(3, app.getSystemService(JobScheduler.class).getAllPendingJobs().size());
    }

    @Test
    public void demandOnlyInterstitialLoadsOrTellsTheInstanceListenerWhyNot() throws Exception {
        List<String> failures = new ArrayList<>();
        InterstitialListener listener = new InterstitialListener() {
            @Override public void onInterstitialAdLoadFailed(String id, AdError error) { failures.add(id + " " + error.code + " " + error.message); }
            @Override public void onInterstitialAdShowFailed(String id, AdError error) {}
        };
        AdapterBase network = new AdapterBase() {
            // The stub network throws for any config that has "broken" and otherwise reports a
            // successful load.
            @Override public boolean loadInterstitial(JSONObject config, LoadParams params) { if (config.has("broken")) throw new IllegalStateException("boom"); return true; }
            @Override public void showInterstitial(JSONObject config) {}
        };
        ConcurrentHashMap<String, AdInstance> instances = new ConcurrentHashMap<>();
        instances.put("1", new AdInstance(network, new JSONObject().put("instanceId", "1"))); instances.put("2", new AdInstance(network, new JSONObject().put("broken", true)));
        EventSender sender = new EventSender();
        // Wires the event sender, the instance map and a provider that returns the same listener
        // for every instance id.
        ServiceAdapter manager = new ServiceAdapter(new ObjectHolder(sender, new ConnectionListener(null)), instances, (ListenerProvider) id -> listener);
        for (String id : new String[] {"1", "2", "3"}) manager.loadInterstitial(new InterstitialRequest(id));
        assertTrue(instances.get("1").isInState(AdState.LOADED));
        // Instance 2's exception becomes error 510 with its message. The unknown id 3 gets error
        // 1022 and an analytics event carrying spId "3".
        assertEquals(Arrays.asList("2 510 loadInterstitial exception boom", "3 1022 Interstitial instance not found"), failures);
        AnalyticsEvent notFound = (AnalyticsEvent) sender.sentEvents.get(0);
        assertTrue(notFound.id == EventType.IS_DO_INSTANCE_NOT_FOUND_IN_LOAD.code && notFound.data.getString("spId").equals("3"));
    }

    @Test
    public void preloadPoolEvictsTheLeastUsedPoolAndLogsEachChange() {
        // The pool_debug flag turns on pool event logging and the summary dump checked below.
        ClientSingletons.INSTANCE.flags.delivered.put("pool_debug", true);
        List<String> events = new ArrayList<>();
        PoolEventSink sink = new PoolEventSink(event -> events.add(event.message.payload.newPool + " " + event.message.payload.removedPool));
        ConcurrentHashMap<PoolKey, PoolEntry> pools = new ConcurrentHashMap<>();
        // The asserted state shows at most two pools, two items per pool and a TTL of 30 given in
        // seconds (30000 ms).
        ServiceAdapter pool = new ServiceAdapter(pools, new PoolConfig("Interstitial", 2, 2, 30, 3), new PoolStats());
        PoolKey a = new PoolKey("a", "interstitial"), b = new PoolKey("b", "interstitial"), c = new PoolKey("c", "interstitial");
        // a is loaded three times before b and c. When c arrives, b is the least used and is
        // evicted, so the events read: new a; a reused twice; new b; new c with a removal.
        for (PoolKey key : new PoolKey[] {a, a, a, b, c}) {
            RequestContext request = new RequestContext(OperationType.LOAD); request.owner = () -> sink; pool.putEntry(key, request);
        }
        assertEquals(new HashSet<>(Arrays.asList(a, c)), pools.keySet());
        assertTrue(pools.get(a).items.size() == 2 && pools.get(a).ttlMillis == 30000);
        assertEquals(Arrays.asList("true false", "false false", "false false", "true false", "true true"), events);
        // The last Ads log is the summary: counters, then one row per pool where [O] is a filled
        // slot and [ ] an empty one.
        String dump = logs("Ads").get(logs("Ads").size() - 1);
        assertTrue(dump, dump.startsWith("Interstitial PoolCollection\n\tPool does not exist: 0\n\tNew pools created: 3\n\tPools removed: 1"));
        assertTrue(dump, dump.contains("[O][O]\n") && dump.contains("[O][ ]\n"));
    }

    @Test
    public void connectionManagerKeepsReusableConnectionsAndShutsThePoolDown() {
        SchemeTable schemes = new SchemeTable();
        ServiceHolder manager = new ServiceHolder(new ClientParams(), schemes);
        // The connection pool sits in the manager's `third` field.
        ConnectionPool pool = (ConnectionPool) manager.third;
        // Both connections are put into the pool's leased set by hand, so release can find their
        // entries.
        PooledConnection kept = leased(manager, pool, true), dropped = leased(manager, pool, false);
        Socket keptSocket = kept.socket, droppedSocket = dropped.socket;
        manager.releaseConnection(kept, 1000); manager.releaseConnection(dropped, 1000);
        // The reusable connection returns to the free list with its socket open; the other one's
        // socket is closed, and both lose their pool entry.
        assertTrue(pool.free.size() == 1 && pool.leased.isEmpty() && droppedSocket.isClosed() && !keptSocket.isClosed() && kept.poolEntry == null);
        // A connection owned by another manager fails with IllegalArgumentException, and a foreign
        // connection type fails with IllegalStateException.
        PooledConnection foreign = leased(new ServiceHolder(new ClientParams(), schemes), pool, true);
        assertThrows(IllegalArgumentException.class, () -> manager.releaseConnection(foreign, 0));
        assertThrows(IllegalStateException.class, () -> manager.releaseConnection(new ManagedConnection() {}, 0));
        // A registered waiter shows that shutdown also clears the waiting threads.
        WaitingThread waiter = new WaitingThread();
        waiter.thread = Thread.currentThread(); waiter.condition = pool.lock.newCondition(); pool.waiting.add(waiter);
        manager.shutdown();
        assertTrue(pool.isShutdown && pool.free.isEmpty() && pool.leased.isEmpty() && pool.waiting.isEmpty());
    }

    @Test
    public void subtitleCuesShowInTheirSpanAndUnplacedOnesGetNumberedLines() {
        // A line of -Float.MAX_VALUE marks a cue without a placement. The spans are 20–80, 50–150
        // and 0–100.
        ServiceHolder track = new ServiceHolder(new ArrayList<>(Arrays.asList(new TimedCue(cue("late", -Float.MAX_VALUE), 20, 80),
                new TimedCue(cue("placed", 5f), 50, 150), new TimedCue(cue("early", -Float.MAX_VALUE), 0, 100))));
        // At 60 all three cues are active. The placed cue comes first, then the unplaced ones in
        // start order ("early" before "late"), numbered lines -1 and -2.
        List<SubtitleCue> shown = track.getCues(60);
        assertEquals("placed early late", shown.stream().map(cue -> cue.text.toString()).collect(Collectors.joining(" ")));
        assertEquals(Arrays.asList(-1f, -2f), Arrays.asList(shown.get(1).line, shown.get(2).line));
        // At 100 only "placed" is left, so a cue whose end time equals the query time is not
        // shown.
        assertEquals(1, track.getCues(100).size());
        // The distinct sorted event times are 0, 20, 50, 80, 100 and 150: six entries, index 1 is
        // 20, index 5 is 150, and index 6 is out of range.
        assertEquals(Arrays.asList(6, 20L, 150L), Arrays.asList(track.getEventTimeCount(), track.getEventTime(1), track.getEventTime(5)));
        assertThrows(IllegalArgumentException.class, () -> track.getEventTime(6));
    }

    @Test
    public void ed25519PointEncodesAffineYWithTheSignOfX() {
        BigInteger x = new BigInteger("15112221349535400772501151409588531511454012693041857206046113283949847762202");
        // x is the base point's x coordinate and y = 4/5 mod P, its y coordinate.
        BigInteger y = BigInteger.valueOf(4).multiply(BigInteger.valueOf(5).modInverse(P));
        BigInteger z = BigInteger.valueOf(7), t = BigInteger.valueOf(3);
        byte[] base = new byte[32];
        Arrays.fill(base, (byte) 0x66); base[0] = 0x58;
        // Scaling X, Y and Z by 7 gives the same encoding, because the encoding uses affine y =
        // Y/Z; the sign bit stays clear for this x.
        assertArrayEquals(base, point(x.multiply(z), y.multiply(z), z).toBytes());
        // A wrapped point whose Y is scaled by t, and which carries t separately, must encode to
        // the same bytes.
        assertArrayEquals(base, new ServiceHolder(new DatabaseAdapter(point(x.multiply(z), y.multiply(t), z), false, fe(t), (byte) 26)).toBytes());
        // Negating x flips the sign bit, the top bit of the last byte, so 0x66 becomes 0xe6.
        base[31] = (byte) 0xe6;
        assertArrayEquals(base, point(P.subtract(x).multiply(z), y.multiply(z), z).toBytes());
    }

    @Test
    public void cacheFetchFindsTheResponseByKeyAndTreatsFailuresAsMisses() throws Exception {
        // The background executor runs inline, so each future is already complete when get() is
        // called.
        ServiceHolder cache = new ServiceHolder(new ServiceAdapter(), new BackgroundExecutor(Runnable::run));
        CacheLookup.responses.put("key-1", "response-1");
        // While CacheFlags is disabled the lookup returns null even for a key that has a response.
        assertNull(cache.fetch(params(FontAndFutureUtils.immediate("key-1"))).get());
        CacheFlags.ENABLED.set(true);
        assertEquals("response-1", cache.fetch(params(FontAndFutureUtils.immediate("key-1"))).get());
        assertTrue(logs("Ads").contains("Ad response cache key: key-1"));
        // An unknown key and a null key are plain misses and log no failure.
        assertTrue(cache.fetch(params(FontAndFutureUtils.immediate("key-2"))).get() == null && cache.fetch(params(FontAndFutureUtils.immediate(null))).get() == null);
        assertFalse(logs("Ads").contains("Failed to get a cached ad response"));
        // A failed key future is logged as a failure and treated as a miss.
        FluentResult broken = new FluentResult(); broken.completeExceptionally(new IllegalStateException("down"));
        assertNull(cache.fetch(params(broken)).get());
        assertTrue(logs("Ads").contains("Failed to get a cached ad response"));
    }

    @Test
    public void urlOpenerStartsAViewIntentAddingNewTaskOutsideAnActivity() {
        TypedHandler opener = new TypedHandler(null, null);
        assertEquals("url is empty", ((OpenFailure) opener.openUrl(app, new UrlRequest("", "pkg"))).reason);
        // From a non-activity context the intent gets NEW_TASK and SINGLE_TOP plus the requested
        // package.
        assertSame(OpenSuccess.INSTANCE, opener.openUrl(app, new UrlRequest("https://example.com/a", "com.android.chrome")));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Arrays.asList(Intent.ACTION_VIEW, "https://example.com/a", "com.android.chrome", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP),
                Arrays.asList(started.getAction(), started.getDataString(), started.getPackage(), started.getFlags()));
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // From an activity, with an empty package, the intent has no package and no flags.
        opener.openUrl(activity, new UrlRequest("https://example.com/b", ""));
        Intent fromActivity = shadowOf(activity).getNextStartedActivity();
        assertTrue(fromActivity.getPackage() == null && fromActivity.getFlags() == 0);
    }

    @Test
    public void tinkProtoReadersCheckTypeVersionAndPrefix() throws Exception {
        TypedHandler reader = TypedHandler.TAG_BYTE_0;
        String ctr = "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", xaes = "type.googleapis.com/google.crypto.tink.XAesGcmKey";
        // The LEGACY prefix parses to the CRUNCHY variant; ctrFormat's field values give the
        // asserted sizes, and its hash value parses as SHA256.
        AesCtrHmacParametersBuilder.Parameters params = (AesCtrHmacParametersBuilder.Parameters) reader.parseParameters(SerializedParameters.create(ctr, OutputPrefix.LEGACY, ctrFormat(0)));
        assertEquals(Arrays.asList(32, 32, 16, 16), Arrays.asList(params.aesKeySize, params.hmacKeySize, params.ivSize, params.tagSize));
        assertTrue(params.hashType == DigestType.SHA256 && params.variant == KeyVariant.CRUNCHY);
        fails("Only version 0 keys are accepted", () -> reader.parseParameters(SerializedParameters.create(ctr, OutputPrefix.TINK, ctrFormat(1))));
        // An XAesGcmKey type URL handed to the parameter parser is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> reader.parseParameters(SerializedParameters.create(xaes, OutputPrefix.TINK, ctrFormat(0))));
        // Field 1 declares 5 bytes but none follow, so the proto parse fails.
        assertThrows(GeneralSecurityException.class, () -> reader.parseParameters(SerializedParameters.create(ctr, OutputPrefix.TINK, new ProtoBytes(new byte[] {0x0a, 5}))));
        // Id 258 gives the prefix 1,0,0,1,2, and the salt size 12 comes from the nested
        // parameters.
        XAesGcmKeyValue tink = (XAesGcmKeyValue) reader.parseKey(xaesKey(0, 32, OutputPrefix.TINK, 258));
        assertTrue(Arrays.equals(new byte[] {1, 0, 0, 1, 2}, tink.outputPrefix) && tink.parameters.saltSize == 12);
        assertEquals(XAesGcmVariant.NO_PREFIX, ((XAesGcmKeyValue) reader.parseKey(xaesKey(0, 32, OutputPrefix.RAW, null))).parameters.variant);
        fails("Unable to parse OutputPrefixType: LEGACY", () -> reader.parseKey(xaesKey(0, 32, OutputPrefix.LEGACY, 1)));
        fails("Only 32 byte key size is accepted", () -> reader.parseKey(xaesKey(0, 16, OutputPrefix.TINK, 1)));
        fails("Only version 0 keys are accepted", () -> reader.parseKey(xaesKey(1, 32, OutputPrefix.TINK, 1)));
    }

    @Test
    public void okioDecodesBothBase64AlphabetsAndHex() {
        // Both the standard and the URL-safe alphabets decode. Missing padding is tolerated
        // ("-_8"), and newlines, spaces and tabs are skipped.
        assertEquals("Ma fbff fbff Man", new String(TypedHandler.decodeBase64("TWE=").data) + " " + hex(TypedHandler.decodeBase64("+/8=").data) + " "
                + hex(TypedHandler.decodeBase64("-_8").data) + " " + new String(TypedHandler.decodeBase64("TW\nFu \t").data));
        // Five significant characters, or padding before the end, return null instead of throwing.
        assertTrue(TypedHandler.decodeBase64("TWFuT") == null && TypedHandler.decodeBase64("TW=u") == null);
        // Hex input is case-insensitive; an odd number of digits throws.
        assertEquals("a0ff", hex(TypedHandler.decodeHex("A0fF").data));
        assertThrows(IllegalArgumentException.class, () -> TypedHandler.decodeHex("abc"));
    }

    private JobInfo job(String backend, Priority priority) {
        // Pending jobs are told apart by the backendName and priority-ordinal extras, which act
        // together as the job's identity.
        return app.getSystemService(JobScheduler.class).getAllPendingJobs().stream().filter(job -> backend.equals(job.getExtras().getString("backendName"))
                && job.getExtras().getInt("priority") == priority.ordinal()).findFirst().get();
    }
    /**
     * Fixed at a 32-byte key and a 16-byte tag, so only the variant, the key and the id vary.
     */
    private static AesCmacKey cmac(KeyVariant variant, SecretKeyBytes key, Integer id) { return new ServiceAdapter(new AesCmacParameters(32, 16, variant), key, id).build(); }
    /**
     * Accepts any exception type and compares only its message.
     */
    private static void fails(String message, ThrowingRunnable call) { assertEquals(message, assertThrows(Exception.class, call).getMessage()); }
    /**
     * Reads the bytes as an unsigned number, so leading zero bytes are dropped: {0x0f} gives "f".
     */
    private static String hex(byte[] bytes) { return new BigInteger(1, bytes).toString(16); }
    private static PooledConnection leased(Object manager, ConnectionPool pool, boolean reusable) {
        // A fresh entry is added to the pool's leased set, as a real lease would do, so
        // releaseConnection can find it.
        PooledConnection connection = new PooledConnection();
        connection.poolEntry = new PoolEntry(1, 0); connection.manager = manager; connection.markedReusable = reusable; connection.socket = new Socket();
        pool.leased.add(connection.poolEntry);
        return connection;
    }
    /**
     * Only the text and line matter to the tests; every other cue field is null or zero.
     */
    private static SubtitleCue cue(String text, float line) { return new SubtitleCue(text, null, null, null, line, 0, 0, 0f, 0, 0, 0f, 0f, 0f, 0, 0f, 0); }
    /**
     * Type byte 11 selects the projective point role over three field elements.
     */
    private static ServiceHolder point(BigInteger x, BigInteger y, BigInteger z) { return new ServiceHolder(fe(x), fe(y), fe(z), (byte) 11); }
    /**
     * Splits value mod P into ten limbs of alternately 26 and 25 bits, which cover 255 bits: limb
     * 0 holds bits 0–25 and limb 1 holds bits 26–50.
     */
    private static long[] fe(BigInteger value) {
        long[] limbs = new long[10];
        for (int i = 0, shift = 0; i < 10; shift += i++ % 2 == 0 ? 26 : 25) limbs[i] = value.mod(P).shiftRight(shift).longValue() & ((1L << (i % 2 == 0 ? 26 : 25)) - 1);
        return limbs;
    }
    /**
     * The key future is returned as is and the executor runs inline, so fetch sees the future's
     * state at once.
     */
    private static AdRequestParams params(SignalFuture key) { return new AdRequestParams(new AdComponent(() -> key, new StageTracker(), new BackgroundExecutor(Runnable::run))); }
    /**
     * Nested messages: field 1 holds the AES part (IV 16, key 32), and field 2 holds the HMAC part
     * (hash value 3, tag 16, key 32, version).
     */
    private static ProtoBytes ctrFormat(int version) { return new ProtoBytes(pb(1, pb(1, pb(1, 16), 2, 32), 2, pb(1, pb(1, 3, 2, 16), 2, 32, 3, version))); }
    private static ProtoKeySerializationData xaesKey(int version, int keySize, OutputPrefix prefix, Integer id) throws GeneralSecurityException {
        // Field 1 is the version, field 2 the parameters with salt size 12, and field 3
        // zero-filled key bytes of the requested size.
        return ProtoKeySerializationData.create("type.googleapis.com/google.crypto.tink.XAesGcmKey", new ProtoBytes(pb(1, version, 2, pb(1, 12), 3, new byte[keySize])),
                KeyMaterialKind.SYMMETRIC, prefix, id);
    }

    /** Proto wire bytes of (field number, value) pairs: int values as varints below 128, byte[] as length-delimited. */
    private static byte[] pb(Object... fields) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < fields.length; i += 2) {
            byte[] bytes = fields[i + 1] instanceof byte[] ? (byte[]) fields[i + 1] : null;
            // The tag byte is the field number shifted left by 3, ORed with wire type 2 for bytes
            // or 0 for a varint; field 2 holding bytes gives 0x12.
            out.write((Integer) fields[i] << 3 | (bytes != null ? 2 : 0));
            // Lengths and values are written as a single byte, so each must stay below 128 to
            // remain a valid one-byte varint.
            if (bytes != null) { out.write(bytes.length); out.write(bytes, 0, bytes.length); } else out.write((Integer) fields[i + 1]);
        }
        return out.toByteArray();
    }
}
