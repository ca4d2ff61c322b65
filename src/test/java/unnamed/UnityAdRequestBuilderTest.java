/*
 * Tests that building an ad request waits for the current info before emitting on an event
 * channel, copies each ad field into the message and maps every ad format, and that the request
 * factory fills every field and gives each request a fresh 16-byte id. The helpers let Java call
 * Kotlin suspend functions: block runs a suspend body to completion on the calling thread,
 * firstEmitted starts a collector on its own thread, and emit wires a channel, provider and
 * converter together. The order inside emit matters: the collector must be subscribed before
 * emitAdRequest runs, so that the test sees the value it emits.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UnityAdRequestBuilderTest {
    /** A suspend call made from Java: it gets the coroutine's continuation. */
    @SuppressWarnings("rawtypes")
    interface Body {
        /**
         * The lambda receives the scope and the raw continuation, so it can call a Kotlin suspend
         * function directly and return either its result or the suspension marker.
         */
        Object run(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation cont);
    }

    /**
     * Blocks the calling thread until body finishes and returns its value; a failure inside body
     * is rethrown here. Other tests in the package reuse it through a static import.
     */
    static Object block(Body body) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body::run);
    }

    /** Collects the first value emitted on channel, on another thread; returns once it is subscribed. */
    private static CompletableFuture<Object> firstEmitted(AdEventChannel channel) throws Exception {
        CompletableFuture<Object> first = new CompletableFuture<>();
        // The collector gets its own thread because block would otherwise hold the test thread
        // until a value arrives.
        new Thread(() -> {
            try {
                first.complete(block((scope, cont) -> FlowKt.first(channel.flow, cont)));
            } catch (Throwable e) {
                first.completeExceptionally(e);
            }
        }).start();
        // Polls the subscriber count every 5 ms for up to 5 s. If no subscriber appears, the
        // future is still returned, and the later get fails with a timeout instead of hanging.
        long deadline = System.currentTimeMillis() + 5_000;
        while (channel.flow.getSubscriptionCount().getValue() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(5);
        }
        return first;
    }

    /**
     * Returns the request that the emitter put on the channel. beforeWait runs after the collector
     * subscribes but before emitAdRequest, so a test can decide when the current info completes.
     */
    private static AdRequestMessage emit(CompletableDeferred<CurrentInfo> info, ClientInfoMessage base, AdData data,
            ConsentInfo consent, Runnable beforeWait) throws Exception {
        AdEventChannel channel = new AdEventChannel();
        AdDataRequestEmitter builder = new AdDataRequestEmitter(channel, new RequestInfoProvider(base, info), new AdDataConverter());
        CompletableFuture<Object> first = firstEmitted(channel);
        beforeWait.run();
        // emitAdRequest takes a ContinuationAdapter rather than the raw continuation, and it must
        // finish with Unit.
        assertEquals(kotlin.Unit.INSTANCE, block((scope, cont) ->
                builder.emitAdRequest(data, consent, AdPayloadType.ONE, new ContinuationAdapter(cont))));
        // The 5 s bound turns a missing emission into a TimeoutException.
        return (AdRequestMessage) first.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void emitAdRequestSuspendsUntilCurrentInfoThenEmitsRequest() throws Exception {
        // Left uncompleted, so emitAdRequest has to suspend on it until the helper thread
        // completes it.
        CompletableDeferred<CurrentInfo> info = CompletableDeferredKt.CompletableDeferred(null);
        CurrentInfo current = new CurrentInfo();
        ClientInfoMessage base = new ClientInfoMessage();
        ConsentInfo consent = new ConsentInfo();
        AdData data = new AdData("id-1", 2.5f, "name", "group", "code", "unit", AdData.Format.REWARDED);
        // The helper thread looks at info 50 ms after it starts. If it finds info still
        // incomplete, the emitter was waiting on it rather than finishing early.
        boolean[] doneBeforeInfo = {true};
        AdRequestMessage request = emit(info, base, data, consent, () -> new Thread(() -> {
            try {
                Thread.sleep(50);
            } catch (InterruptedException ignored) {
            }
            doneBeforeInfo[0] = info.isCompleted();
            info.complete(current);
        }).start());

        assertFalse(doneBeforeInfo[0]);
        assertSame(current, request.currentInfo);
        assertSame(base, request.baseInfo);
        assertSame(consent, request.consentInfo);
        AdDataMessage ad = request.adData;
        // The identifier holds the id string's UTF-8 bytes.
        assertArrayEquals("id-1".getBytes(StandardCharsets.UTF_8), ad.identifier.toByteArray());
        // The float 2.5f arrives as the Double 2.5. Equality holds because 2.5 is exact in both
        // types.
        assertEquals(Double.valueOf(2.5), ad.value);
        assertEquals("name", ad.name);
        assertEquals("group", ad.group);
        assertEquals("code", ad.code);
        assertEquals("unit", ad.unit);
        assertEquals(AdFormat.AD_FORMAT_REWARDED, ad.format);
    }

    @Test
    public void emitAdRequestLeavesAbsentFieldsUnsetAndMapsEachFormat() throws Exception {
        // Current info already known: no suspension before the emit.
        CompletableDeferred<CurrentInfo> info = CompletableDeferredKt.CompletableDeferred(null);
        info.complete(new CurrentInfo());
        // With every optional field null, only the identifier is set and the format falls to
        // UNSPECIFIED.
        AdDataMessage bare = emit(info, new ClientInfoMessage(), new AdData("x", null, null, null, null, null, null),
                new ConsentInfo(), () -> { }).adData;
        assertArrayEquals(new byte[] {'x'}, bare.identifier.toByteArray());
        assertNull(bare.value);
        assertNull(bare.name);
        assertNull(bare.group);
        assertNull(bare.code);
        assertNull(bare.unit);
        assertEquals(AdFormat.AD_FORMAT_UNSPECIFIED, bare.format);

        // The array is indexed by the Format ordinal, so its order must follow the declaration
        // order of AdData.Format. A constant added there without a matching entry here throws
        // ArrayIndexOutOfBoundsException.
        AdFormat[] expected = {AdFormat.AD_FORMAT_BANNER, AdFormat.AD_FORMAT_MREC, AdFormat.AD_FORMAT_INTERSTITIAL,
                AdFormat.AD_FORMAT_REWARDED, AdFormat.AD_FORMAT_NATIVE};
        // Each pass builds a fresh channel through emit while reusing the already-completed info,
        // so none of these calls suspends on it.
        for (AdData.Format format : AdData.Format.values()) {
            AdData data = new AdData("x", null, null, null, null, null, format);
            assertEquals(expected[format.ordinal()],
                    emit(info, new ClientInfoMessage(), data, new ConsentInfo(), () -> { }).adData.format);
        }
    }

    /**
     * Empty anonymous instances that serve only as identities for the assertSame checks.
     */
    private static final RequestBranding BRANDING = new RequestBranding() { };
    private static final RequestSession SESSION = new RequestSession() { };
    private static final Object USER = "user";

    /**
     * Each call builds a new ByteBlob, so the assertEquals checks below rely on ByteBlob equality
     * by content.
     */
    private static ByteBlob key(String value) {
        return new ByteBlob(value.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void adRequestFactoryReturnsFilledRequestWithFreshIdAndOptionalFields() throws Exception {
        // Captures the flag passed to the transport-info callback; the request must pass true.
        boolean[] full = {false};
        AdRequestFactory factory = new AdRequestFactory(new RequestAppInfo() { },
                new TransportInfo(flag -> {
                    full[0] = flag;
                    return "meta";
                }, BRANDING),
                new SessionSourceProvider(() -> SESSION), () -> USER);
        AdRequestFormat adFormat = new AdRequestFormat() { };
        AdFormatDetail format = new AdFormatDetail() { };

        AdRequestData request = (AdRequestData) block((scope, cont) -> factory.sendRequest(adFormat, key("req"), key("med"), key("plc"),
                "tok", format, cont));
        // The id must be 16 bytes long.
        assertEquals(16, request.id.toByteArray().length);
        assertSame(adFormat, request.adFormat);
        assertEquals(key("req"), request.requestKey);
        assertEquals(key("med"), request.mediationKey);
        assertEquals(key("plc"), request.placementKey);
        assertEquals("tok", request.token);
        assertEquals("meta", request.transportMeta);
        assertEquals(true, full[0]);
        assertSame(BRANDING, request.branding);
        assertSame(SESSION, request.session);
        assertSame(USER, request.user);
        assertSame(format, request.format);

        // No token and no format leave both unset; each request gets its own id.
        AdRequestData bare = (AdRequestData) block((scope, cont) -> factory.sendRequest(adFormat, key("req"), key("med"), key("plc"),
                null, null, cont));
        assertNull(bare.token);
        assertNull(bare.format);
        // The two ids must differ, showing each call generates a new id.
        assertNotEquals(request.id, bare.id);
    }
}
