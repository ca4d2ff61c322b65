/*
 * Robolectric unit tests of ad-SDK pieces. They cover adapter loaders, request factories and
 * request-id suppliers, request parameter builders, and Binder stubs and proxies driven by raw
 * Parcel transactions. Also covered are signal collection with timeouts, a service factory chosen
 * by variant, and a result reporter. Shared state is the calls list that recorders and listeners
 * append to, and the flag map in ClientSingletons, which tests fill to switch behaviour and
 * tearDown clears. transact writes the interface token and payload, rewinds, runs the stub and
 * rethrows any exception written to the reply, so stub failures surface in the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.ads.ApsAdRequest;
import com.google.android.gms.ads.AdError;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class AdRequestAndBinderPiecesTest {
    /**
     * Every recorded call, in order; JUnit makes a new test instance per test method, so each test
     * starts with it empty.
     */
    private final List<Object> calls = new ArrayList<>();

    /** Records custom clicks as [template, asset]. */
    private final class ClickRecorder implements ClientAdListener {
        /**
         * Stores a two-element list, which the click test compares and indexes into.
         */
        public void sendCustomClick(CustomTemplateListener template, String assetName) {
            calls.add(Arrays.asList(template, assetName));
        }

        /**
         * The other listener methods do nothing; these tests only watch clicks.
         */
        public void setLoadInfo(ErrorParcel info) {
        }

        public void onLoadFailed(int code, String message) {
        }

        public void onLoadFailedCode(int code) {
        }
    }
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One scheduler thread for signal-collection timeouts, shut down in tearDown.
     */
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();

    /**
     * An empty RtbAdapter, used both as a registered instance and as a class name the loader can
     * create.
     */
    public static final class TestRtbAdapter implements RtbAdapter {
    }

    /** A native custom template ad local to this process. */
    static final class Template extends Binder implements CustomTemplateListener {
        Template() {
            // Attaching the interface under this descriptor makes a local query for it return this
            // object, so code that reads the binder in this process gets the Template itself.
            attachInterface(this, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    @After
    public void tearDown() {
        // The flag map is process-wide, so without this a flag set in one test would leak into the
        // next.
        ClientSingletons.INSTANCE.flags.delivered.clear();
        timer.shutdownNow();
    }

    /** An implementation of type that records each call: its argument, or the method's name when it has none. */
    private <T> T recorder(Class<T> type) {
        // A dynamic proxy: every interface call appends one entry and returns null, which suits
        // void methods; a method returning a primitive would fail when unboxing the null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    calls.add(args == null ? method.getName() : args[0]);
                    return null;
                }));
    }

    @Test
    public void adapterLoaderCachesAdaptersByClassNameAndRejectsUnknownClasses() {
        AdapterLoader loader = new AdapterLoader(new AdapterFactory());

        // Loading by class name gives an entry holding the adapter and a listener for it.
        AdapterEntry entry = loader.loadAdapter("unnamed.MediationAdapter", new JSONObject());
        assertTrue(entry.adapter instanceof MediationAdapter);
        assertTrue(entry.listener instanceof MediationListener);
        // A second load of the same name returns the cached entry and ignores the new null JSON.
        assertSame(entry, loader.loadAdapter("unnamed.MediationAdapter", null));

        // An unknown class fails with this message; the repeated attempt fails again, so failures
        // are not cached.
        IllegalArgumentException unknown = assertThrows(IllegalArgumentException.class, () -> loader.loadAdapter("x.NoSuchAdapter", null));
        assertEquals("Could not instantiate mediation adapter: x.NoSuchAdapter", unknown.getMessage());
        assertThrows(IllegalArgumentException.class, () -> loader.loadAdapter("x.NoSuchAdapter", null));
        // A class that exists but is not an adapter is rejected too.
        assertThrows(IllegalArgumentException.class, () -> loader.loadAdapter("java.lang.Object", null));
    }

    @Test
    public void rtbAdapterLoaderTakesTheRegistryOrCreatesByFlag() {
        AdapterRegistry registry = new AdapterRegistry();
        RtbAdapter registered = new TestRtbAdapter();
        registry.adapters.put("registered", registered);
        // This loader checks the registry first; the factory is only used once the creation flag
        // is on.
        AdapterLoader loader = new AdapterLoader(registry, new AdapterFactory());
        String created = TestRtbAdapter.class.getName();

        AdapterEntry entry = loader.loadAdapter("registered", null);
        assertSame(registered, entry.adapter);
        assertTrue(entry.listener instanceof RtbListener);
        // The registered adapter is shared, but each load wraps it in a fresh listener.
        assertNotSame(entry.listener, loader.loadAdapter("registered", null).listener);
        // Without the flag, a name missing from the registry yields null rather than an exception.
        assertNull(loader.loadAdapter(created, null));

        // Turns on creating RTB adapters by class name.
        ClientSingletons.INSTANCE.flags.delivered.put(AdFlags.CREATE_RTB_ADAPTERS.key, true);
        AdapterEntry first = loader.loadAdapter(created, null);
        assertTrue(first.adapter instanceof TestRtbAdapter);
        // Each load creates a new adapter and the registry is never updated, so nothing is cached.
        assertNotSame(first.adapter, loader.loadAdapter(created, null).adapter);
        assertFalse(registry.adapters.containsKey(created));
        // An unknown class gives null plus a log under tag Ads whose throwable is a
        // RemoteException; the assertions read it as the first Ads log.
        assertNull(loader.loadAdapter("x.NoSuchAdapter", null));
        ShadowLog.LogItem log = ShadowLog.getLogsForTag("Ads").get(0);
        assertEquals("Coundn't create RTB adapter: ", log.msg);
        assertTrue(log.throwable instanceof RemoteException);
    }

    @Test
    public void adRequestFactoryBuildsNewRequestsOverOneLoader() {
        // An anonymous executor with no overrides; only its identity is checked.
        RequestExecutor proxy = new RequestExecutor() { };
        AdUnitRequestFactory factory = new AdUnitRequestFactory(context, proxy, "app-1", null);

        // Two requests for the same unit are distinct objects over one shared loader that holds
        // the proxy and app id.
        AdRequest first = factory.createAdRequest("unit-1", null, null);
        AdRequest second = factory.createAdRequest("unit-1", null, null);

        assertNotSame(first, second);
        assertSame(first.loader, second.loader);
        assertSame(proxy, first.loader.proxy);
        assertEquals("app-1", first.loader.appId);
        assertEquals("unit-1", first.adUnitId);
    }

    @Test
    public void rewardedRequestIdComesFromExtrasThenServerThenRandom() {
        // The server info also carries a request_id, so each case shows which source wins.
        ServerInfo server = new ServerInfo("{\"request_id\":\"srv\"}");
        // With the flag off, extras are ignored and the id is random digits, even though server
        // info is present.
        assertTrue(requestId("{\"request_id\":\"ext\"}", server).matches("\\d+"));

        // With the flag on, a non-empty request_id in extras wins; empty extras, an empty id or
        // unparsable extras fall back to the server's id.
        ClientSingletons.INSTANCE.flags.delivered.put(AdFlags.REQUEST_ID_FROM_EXTRAS.key, true);
        assertEquals("ext", requestId("{\"request_id\":\"ext\"}", server));
        assertEquals("srv", requestId("", server));
        assertEquals("srv", requestId("{\"request_id\":\"\"}", server));
        assertEquals("srv", requestId("not json", server));
        // With no id anywhere, or with null extras and server, the id is random digits.
        assertTrue(requestId("{}", new ServerInfo("{}")).matches("\\d+"));
        assertTrue(requestId(null, null).matches("\\d+"));
    }

    private static String requestId(String extras, ServerInfo server) {
        AdState state = new AdState(new FormatInfo(1), new RequestParcel(extras, server));
        // Kind 2 of the supplier is the request-id role.
        return (String) new AdRequestIdSupplier(new RewardedAdComponent(state), (byte) 2).get();
    }

    @Test
    public void rewardedSupplierNamesTheFormatByType() {
        // Format 3 counts as rewarded interstitial and format 1 as rewarded; supplier kind 0
        // returns the AdFormat constant and kind 1 its lowercase name.
        RewardedAdComponent interstitial = new RewardedAdComponent(new AdState(new FormatInfo(3), null));
        RewardedAdComponent rewarded = new RewardedAdComponent(new AdState(new FormatInfo(1), null));

        assertEquals(AdFormat.REWARDED_INTERSTITIAL, new AdRequestIdSupplier(interstitial, (byte) 0).get());
        assertEquals(AdFormat.REWARD_BASED_VIDEO_AD, new AdRequestIdSupplier(rewarded, (byte) 0).get());
        assertEquals("rewarded_interstitial", new AdRequestIdSupplier(interstitial, (byte) 1).get());
        assertEquals("rewarded", new AdRequestIdSupplier(rewarded, (byte) 1).get());
    }

    @Test
    public void requestPartsComeFromTheirSources() {
        ApsAdRequest request = new ApsAdRequest();
        ArrayList<Object> ads = new ArrayList<>(Arrays.asList(new ApsAd(request), new ApsAd(new ApsAdRequest())));
        // The provider returns the request of the first ad in the list; an empty list throws
        // IndexOutOfBoundsException instead of falling back.
        assertSame(request, new ApsAdRequestProvider().fetchRequest(ads, null));
        assertThrows(IndexOutOfBoundsException.class, () -> new ApsAdRequestProvider().fetchRequest(new ArrayList(), null));

        // Each part adds one key; Map.equals below ignores insertion order.
        LinkedHashMap<Object, Object> params = new LinkedHashMap<>();
        new AuctionIdParam("auction-7").addToParams(params);
        new DefaultRewardedPlacement().addToParams(params);
        assertEquals(Map.of("auctionId", "auction-7", "placement", "DefaultRewardedVideo"), params);
        assertEquals(new AuctionIdParam("a"), new AuctionIdParam("a"));
        assertNotEquals(new AuctionIdParam("a"), new AuctionIdParam("b"));
        // Equality is by auction id, and a null id is refused at construction.
        assertThrows(NullPointerException.class, () -> new AuctionIdParam(null));
    }

    @Test
    public void customClickTransactionReachesTheClientListenerOnce() throws Exception {
        // The holder chain ends in a ClickRecorder that appends to calls.
        AdCallbackHolder holder = new AdCallbackHolder(new ClientHolder(new ClientCaller(new ClickRecorder())));
        CustomClickListenerStub stub = new CustomClickListenerStub(holder);
        Template template = new Template();

        // Code 1 is the click transaction and reports handled.
        assertTrue(click(stub, 1, template, "headline", false));
        click(stub, 1, new Template(), "image", false);
        assertEquals(Arrays.asList(Arrays.asList(template, "headline"), Arrays.asList(template, "image")), calls);

        // Any other code is not handled and records nothing.
        assertFalse(click(stub, 2, template, "body", false));
        // Data after the expected fields makes the stub fail; readException rethrows that from the
        // reply, and nothing is recorded, so calls stays at two.
        assertThrows(BadParcelableException.class, () -> click(stub, 1, template, "body", true));
        assertEquals(2, calls.size());

        // A plain Binder has no local interface, so the listener receives a CustomTemplateProxy
        // wrapping it.
        Binder remote = new Binder();
        click(new CustomClickListenerStub(new AdCallbackHolder(new ClientHolder(new ClientCaller(new ClickRecorder())))), 1, remote, "x", false);
        assertSame(remote, ((CustomTemplateProxy) ((List<?>) calls.get(2)).get(0)).remote);
        // With no client, a click is still handled but nothing is recorded.
        AdCallbackHolder detached = new AdCallbackHolder(null);
        assertTrue(click(new CustomClickListenerStub(detached), 1, template, "x", false));
        assertEquals(3, calls.size());
    }

    /** Sends a click transaction and rethrows what the stub failed with; true when it was handled. */
    private static boolean click(Binder stub, int code, IBinder template, String asset, boolean trailing) throws Exception {
        // Payload order: the template binder, then the asset name, then an optional trailing int
        // that the stub refuses.
        return transact(stub, code, "com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener", data -> {
            data.writeStrongBinder(template);
            data.writeString(asset);
            if (trailing) {
                data.writeInt(0);
            }
        });
    }

    private static boolean transact(Binder stub, int code, String descriptor, Consumer<Parcel> payload) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The token goes first so the stub's interface check passes.
        data.writeInterfaceToken(descriptor);
        payload.accept(data);
        // Rewinds so the stub reads from the start.
        data.setDataPosition(0);
        boolean handled = stub.transact(code, data, reply, 0);
        // Rewinds the reply before readException, which rethrows an exception the stub wrote and
        // returns normally when there is none.
        reply.setDataPosition(0);
        reply.readException();
        return handled;
    }

    @Test
    public void fullScreenTransactionsBecomeCallbacksAndNeedNoCallback() throws Exception {
        // One stub reports to a recorder and the other has no callback; both must handle every
        // code.
        FullScreenContentCallbackStub stub = new FullScreenContentCallbackStub(recorder(FullScreenCallback.class));
        FullScreenContentCallbackStub silent = new FullScreenContentCallbackStub(null);
        Consumer<Parcel> error = data -> {
            // Fields of the error payload in order: strings through writeString, everything else
            // through writeInt.
            for (Object value : new Object[] {1, 3, "Ad not ready.", 1, 8, "Cause.", 0}) {
                if (value instanceof String) data.writeString((String) value); else data.writeInt((Integer) value);
            }
        };

        // Codes 2 to 5 carry no payload and map, in order, to showed, dismissed, impression and
        // clicked.
        for (int code = 2; code <= 5; code++) {
            assertTrue(fullScreen(stub, code, data -> { }));
            assertTrue(fullScreen(silent, code, data -> { }));
        }
        assertEquals(Arrays.asList("onAdShowedFullScreenContent", "onAdDismissedFullScreenContent", "onAdImpression", "onAdClicked"), calls);
        // Code 1 reads the error payload and passes an AdError, which becomes the fifth entry in
        // calls.
        assertTrue(fullScreen(stub, 1, error));
        assertTrue(fullScreen(silent, 1, error));
        assertTrue(calls.get(4) instanceof AdError);

        // Code 6 is not handled; an error payload with extra data makes the stub fail, so calls
        // stays at five.
        assertFalse(fullScreen(stub, 6, data -> { }));
        assertThrows(BadParcelableException.class, () -> fullScreen(stub, 1, error.andThen(data -> data.writeInt(0))));
        assertEquals(5, calls.size());
    }

    private static boolean fullScreen(Binder stub, int code, Consumer<Parcel> payload) throws Exception {
        return transact(stub, code, "com.google.android.gms.ads.internal.client.IFullScreenContentCallback", payload);
    }

    @Test
    public void signalCollectionGivesTheValueReadOrNullWhenReadingFails() throws Exception {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = 12451000;
        // Installs a Play services package with this version code before any collection runs.
        shadowOf(context.getPackageManager()).installPackage(gms);

        // A config that returns a value completes the future with that value.
        assertEquals("signal", collect(c -> "signal", true).get(5, TimeUnit.SECONDS));
        // A config that throws completes the future with null and logs the failure under Ads,
        // keeping the cause.
        assertNull(collect(c -> { throw new IllegalStateException("no signal"); }, true).get(5, TimeUnit.SECONDS));
        assertEquals("Signal collection failed", ShadowLog.getLogsForTag("Ads").get(0).msg);
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).throwable instanceof IllegalStateException);
    }

    @Test
    public void signalCollectionFallsBackToNullAfterTheFlagTimeout() throws Exception {
        // A short timeout flag makes collection give up well within the 1500 ms wait below.
        ClientSingletons.INSTANCE.flags.delivered.put(AdFlags.COLLECT_TIMEOUT.key, 50L);

        // Even a config that returns a value yields null once the timeout passes; with logging on,
        // the TimeoutException is logged.
        assertNull(collect(c -> "never read", true).get(1500, TimeUnit.MILLISECONDS));
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).throwable instanceof TimeoutException);
        // With logging off, the same timeout adds no log, so the count stays at one.
        assertNull(collect(c -> "never read", false).get(1500, TimeUnit.MILLISECONDS));
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
    }

    private SignalFuture collect(SignalConfig config, boolean logging) {
        // Runnable::run runs the collection task on the calling thread, while the timer schedules
        // the timeout.
        return new ExecutorTaskProvider(config, context, timer, Runnable::run, 0, false, logging).collect();
    }

    @Test
    public void signalSetRaisesTheDefaultFlag() {
        Set<Object> keys = new HashSet<>();
        // onSignal adds DEFAULT_FLAG to the given set and nothing else.
        new SignalSet(keys).onSignal();
        assertEquals(Set.of(SignalFlags.DEFAULT_FLAG), keys);
    }

    @Test
    public void flagServiceProxyReadsTheBooleanReplyOfTransactionSeven() throws Exception {
        // A one-element array lets the anonymous Binder read a value the test changes: 1 means
        // true, 0 false, and a negative value means reply with an exception.
        int[] answer = {1};
        FlagServiceProxy proxy = new FlagServiceProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Fails the transaction unless the proxy wrote the token flags first.
                data.enforceInterface("flags");
                calls.add(code);
                if (answer[0] < 0) {
                    reply.writeException(new IllegalStateException("service down"));
                } else {
                    reply.writeNoException();
                    reply.writeInt(answer[0]);
                }
                return true;
            }
        }, "flags", (byte) 0);

        assertTrue(proxy.getFlag());
        answer[0] = 0;
        assertFalse(proxy.getFlag());
        // Each getFlag call sends transaction code 7.
        assertEquals(Arrays.asList(7, 7), calls);
        answer[0] = -1;
        // An exception written into the reply is rethrown from getFlag with its message.
        assertEquals("service down", assertThrows(IllegalStateException.class, proxy::getFlag).getMessage());
    }

    @Test
    public void serviceFactoryBuildsTheServiceOfItsVariant() {
        // Each dependency returns a fixed object so the assertions can check identity.
        Executor executor = Runnable::run;
        StorageHandle storage = new StorageHandle();
        ContextProvider app = () -> context;
        ScopedProvider executors = () -> executor;
        StorageSupplier storages = () -> storage;
        FixedInstance config = new FixedInstance(new ServiceConfig());
        FixedInstance settings = new FixedInstance(new ServiceSettings());
        FixedInstance options = new FixedInstance(new ServiceOptions());
        FixedInstance params = new FixedInstance(new ServiceParams());

        // Variant 0 builds an executor-backed service from the context, config and executor, with
        // kind 1.
        ExecutorBackedService configured = (ExecutorBackedService) new ServiceFactory(app, config, executors, (byte) 0).get();
        assertEquals(Arrays.asList(context, config.instance, executor, (byte) 1),
                Arrays.asList(configured.context, configured.dependency, configured.executor, configured.kind));
        // Variant 1 builds a storage-backed service that uses the shared clock.
        StorageBackedService timed = (StorageBackedService) new ServiceFactory(app, settings, storages, (byte) 1).get();
        assertEquals(Arrays.asList(storage, settings.instance, ClockHolder.instance), Arrays.asList(timed.storage, timed.dependency, timed.clock));
        // Variant 2 is executor-backed again, with kind 2.
        ExecutorBackedService optioned = (ExecutorBackedService) new ServiceFactory(app, options, executors, (byte) 2).get();
        assertEquals(Arrays.asList(options.instance, (byte) 2), Arrays.asList(optioned.dependency, optioned.kind));
        // Variant 3 takes its providers in the other order and builds a storage-backed service
        // without a clock.
        StorageBackedService untimed = (StorageBackedService) new ServiceFactory(app, storages, options, (byte) 3).get();
        assertEquals(Arrays.asList(storage, options.instance, null), Arrays.asList(untimed.storage, untimed.dependency, untimed.clock));
        // Variants 4 and 5 build background services whose kind is the variant minus four, so 0
        // and 1.
        for (byte variant = 4; variant <= 5; variant++) {
            BackgroundService background = (BackgroundService) new ServiceFactory(app, params, executors, variant).get();
            assertEquals(Arrays.asList(executor, params.instance, (byte) (variant - 4)), Arrays.asList(background.executor, background.params, background.kind));
        }
    }

    @Test
    public void resultReporterPassesEachOutcomeToTheCallback() {
        // The callback is a recorder, so each reporter call leaves its CallbackResult in calls.
        ResultReporter reporter = new ResultReporter(context, null, recorder(ResultCallback.class));
        Exception failure = new Exception("billing unavailable");

        // Success and error keep the given timestamp; a message gets -1 and sets only the message
        // field, as the expected lists show.
        reporter.onSuccess(1, 100L);
        reporter.onError(2, 200L, failure);
        reporter.onMessage(3, "pending");

        List<List<Object>> results = new ArrayList<>();
        // Reduces each result to its four fields so one list comparison checks them all.
        for (Object call : calls) {
            CallbackResult result = (CallbackResult) call;
            results.add(Arrays.asList(result.event, result.timestamp, result.message, result.error));
        }
        assertEquals(Arrays.asList(Arrays.asList(1, 100L, null, null), Arrays.asList(2, 200L, null, failure),
                Arrays.asList(3, -1L, "pending", null)), results);
    }
}
