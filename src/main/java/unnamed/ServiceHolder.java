/*
 * Multi-role holder whose three untyped slots and kind byte are filled differently by each
 * constructor, and whose interface methods cast the slots to the types one particular constructor
 * stored. Kind 0 manages pooled client connections with a logger, scheme registry and pool; kind 7
 * serves subtitle cues by time from an interleaved start/end array and a sorted copy; kind 11
 * holds a projective point as three ten-limb field elements and encodes it to bytes; kind 8
 * finishes a JavaScript engine load and kind 10 runs a cached ad fetch. Other constructors parse a
 * JSON config, hold a context or location service, or report an error to a listener and stats
 * sink.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.text.Layout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class ServiceHolder implements ConnectionManager, TimedCueSource, InstanceProvider, SuccessCallback,
        WebViewLoadListener, AsyncProducer, Startable {
    public static ServiceHolder instance;
    public Object first;
    public Object second;
    public Object third;
    /**
     * Tag set by each constructor; finalize only shuts the connection pool down when it is 0.
     */
    public byte kind;
    /**
     * Both actions carry the same second value, Long.MIN_VALUE + 1, and differ only in the first
     * argument.
     */
    public static final LoadErrorAction RETRY_RESET_ERROR_COUNT;
    public static final LoadErrorAction DONT_RETRY_FATAL;

    static {
        instance = null;
        RETRY_RESET_ERROR_COUNT = new LoadErrorAction(2, -9223372036854775807L);
        DONT_RETRY_FATAL = new LoadErrorAction(3, -9223372036854775807L);
    }

    /**
     * Kind 0 layout: first is the logger, second the scheme registry handed out by getRegistry,
     * third the pool that releaseConnection, requestConnection and shutdown use.
     */
    public ServiceHolder(ClientParams params, SchemeTable registry) {
        this.kind = 0;
        this.first = new ClassLogger(ServiceHolder.class);
        this.second = registry;
        new ConcurrentHashMap();
        Checks.positive(2, "Default max per route");
        ConnectionOperator operator = new ConnectionOperator(registry);
        this.third = new ConnectionPool(operator, params);
    }

    public ServiceHolder(JSONObject config) {
        this.kind = 4;
        // Every missing section becomes an empty object, so the wrappers and the per-provider loop
        // below never see null and fall back to their defaults.
        JSONObject loggers = config.optJSONObject("loggers");
        if(loggers == null) {
            loggers = new JSONObject();
        }

        this.first = new LoggersConfig(loggers);
        JSONObject events = config.optJSONObject("events");
        if(events == null) {
            events = new JSONObject();
        }

        events.optString("");
        events.optBoolean("sendUltraEvents", false);
        events.optBoolean("sendEventsToggle", false);
        events.optBoolean("eventsCompression", false);
        events.optInt("eventsCompressionLevel", -1);
        events.optString("serverEventsURL");
        events.optString("serverEventsType");
        events.optInt("backupThreshold", -1);
        events.optInt("maxNumberOfEvents", -1);
        events.optInt("maxEventsPerBatch", 5000);
        UnsafeHelper.readArray(events, "optOut");
        UnsafeHelper.readArray(events, "optIn");
        UnsafeHelper.readArray(events, "triggerEvents");
        UnsafeHelper.readArray(events, "nonConnectivityEvents");
        config.optBoolean("integration", false);
        JSONObject crashReporter = config.optJSONObject("crashReporter");
        if(crashReporter == null) {
            crashReporter = new JSONObject();
        }

        this.second = new CrashReporterConfig(crashReporter);
        JSONObject settings = config.optJSONObject("settings");
        if(settings == null) {
            settings = new JSONObject();
        }

        this.third = new SettingsConfig(settings);
        JSONObject auction = config.optJSONObject("auction");
        if(auction == null) {
            auction = new JSONObject();
        }

        ProviderType[] providerTypes = ProviderType.values();
        int capacity = CollectionUtils.mapCapacity(providerTypes.length);
        // Sized from the provider count but never below 16; the map keeps providers in enum
        // declaration order.
        Map auctionSettings = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for(ProviderType providerType : providerTypes) {
            JSONObject providerConfig = auction.optJSONObject(ProviderNames.keyOf(providerType));
            if(providerConfig == null) {
                providerConfig = new JSONObject();
            }

            AuctionSettings providerSettings = new AuctionSettings((byte) 19);
            if(providerConfig.has("isLoadWhileShow")) {
                providerConfig.optBoolean("isLoadWhileShow");
            }

            auctionSettings.put(providerType, providerSettings);
        }
    }

    public ServiceHolder(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ServiceHolder(Context context) {
        this.kind = 12;
        // The application context is kept instead of the caller's context; a null context leaves
        // first null and puts ContextDefaults.EMPTY in second, which otherwise stays null.
        this.first = context != null ? context.getApplicationContext() : null;
        if(context == null) {
            this.second = ContextDefaults.EMPTY;
        }
    }

    public ServiceHolder(ArrayList cues) {
        this.kind = 7;
        // The cue list is copied and wrapped, so later changes to the caller's list do not affect
        // lookups.
        this.first = Collections.unmodifiableList(new ArrayList(cues));
        int count = cues.size();
        // Two slots per cue: index 2i holds cue i's start and 2i+1 its end, so three cues need six
        // longs.
        count += count;
        this.second = new long[count];
        int index;
        for(index = 0; index < cues.size(); ++index) {
            TimedCue cue = (TimedCue) cues.get(index);
            long[] times = (long[]) this.second;
            times[index + index] = cue.startTime;
            times[index + index + 1] = cue.endTime;
        }

        // The sorted copy backs getEventTime; cues spanning [0,5] and [2,3] give times {0,5,2,3}
        // and sorted events {0,2,3,5}.
        this.third = Arrays.copyOf(((long[])this.second), ((long[])this.second).length);
        Arrays.sort(((long[])this.third));
    }

    public ServiceHolder(AdError error, ConnectionListener listener, StatsSink sink) {
        this.kind = 3;
        // getClass() throws NullPointerException on a null error before anything is stored.
        error.getClass();
        this.first = error;
        this.second = listener;
        this.third = sink;
    }

    public ServiceHolder(Context context, LocationManager locationManager) {
        this.kind = 5;
        this.third = new LocationState();
        this.first = context;
        this.second = locationManager;
    }

    public ServiceHolder(ServiceAdapter adapter, BackgroundExecutor executor) {
        // Kind 10 layout used by fetch: first is the adapter, second the executor for every async
        // step.
        this.kind = 10;
        this.third = new MultiTypeHelper((byte) 25);
        this.first = adapter;
        this.second = executor;
    }

    public ServiceHolder(JsEngineLoader loader, JsEngine engine, LoadEvent event) {
        this.kind = 8;
        this.first = engine;
        this.second = event;
        this.third = loader;
    }

    /**
     * Kind 2 leaves every slot null, kind 11 allocates zeroed ten-limb X, Y and Z arrays, and any
     * other kind puts a loader executor over a new single-thread executor into first.
     */
    public ServiceHolder(byte kind) {
        this.kind = kind;
        switch(kind) {
            case 2: {
                return;
            }
            case 11: {
                this.first = new long[10];
                this.second = new long[10];
                this.third = new long[10];
                return;
            }
            default: {
                String device = PlatformInfo.DEVICE;
                ExecutorService service = Executors.newSingleThreadExecutor(
                        new NamedThreadFactory("ExoPlayer:Loader:ProgressiveMediaPeriod", (byte) 1));
                this.first = new LoaderExecutor(service, (byte) 1);
            }
        }
    }

    public ServiceHolder(DatabaseAdapter completed) {
        this((byte) 11);
        // The base constructor allocates the limb arrays first, since setFromCompleted writes into
        // them.
        setFromCompleted(this, completed);
    }

    public ServiceHolder(ServiceHolder other) {
        this.kind = 11;
        // Each limb array is copied, so the new point shares no arrays with other.
        this.first = Arrays.copyOf((long[]) other.first, 10);
        this.second = Arrays.copyOf((long[]) other.second, 10);
        this.third = Arrays.copyOf((long[]) other.third, 10);
    }

    // Converts a completed point into projective coordinates stored in target.
    public static void setFromCompleted(ServiceHolder target, DatabaseAdapter completed) {
        ServiceHolder point = (ServiceHolder) completed.primary;
        // Target X becomes point X times completed.secondary, target Y becomes point Y times point
        // Z, and target Z becomes point Z times completed.secondary.
        FieldArithmetic.mul(((long[])target.first), ((long[])point.first), ((long[])completed.secondary));
        FieldArithmetic.mul(((long[])target.second), ((long[])point.second), ((long[])point.third));
        FieldArithmetic.mul(((long[])target.third), ((long[])point.third), ((long[])completed.secondary));
    }

    @Override
    public ArrayList getCues(long time) {
        List cues = (List) this.first;
        ArrayList active = new ArrayList();
        ArrayList unplaced = new ArrayList();
        int cueIndex = 0;
        while(cueIndex < cues.size()) {
            long[] times = (long[]) this.second;
            int timeIndex = cueIndex + cueIndex;
            // A cue is active on the half-open range start <= time < end; a cue from 100 to 200
            // shows at 100 but not at 200.
            if((times[timeIndex] > time ? 0 : time < times[timeIndex + 1] ? 1 : 0) != 0) {
                TimedCue timedCue = (TimedCue) cues.get(cueIndex);
                // A line of -Float.MAX_VALUE routes the cue to the renumbering list; other active
                // cues are returned unchanged.
                if(timedCue.cue.line == -3.4028235E+38f) {
                    unplaced.add(timedCue);
                }
                else {
                    active.add(timedCue.cue);
                }
            }

            ++cueIndex;
        }

        // Cues without a line are placed on numbered lines in sorted order.
        Collections.sort(unplaced, Comparators.CUE_ORDER);
        int index;
        for(index = 0; index < unplaced.size(); ++index) {
            SubtitleCue cue = ((TimedCue) unplaced.get(index)).cue;
            CharSequence text = cue.text;
            Bitmap bitmap = cue.bitmap;
            Layout.Alignment textAlignment = cue.textAlignment;
            Layout.Alignment multiRowAlignment = cue.multiRowAlignment;
            int lineAnchor = cue.lineAnchor;
            float position = cue.position;
            int positionAnchor = cue.positionAnchor;
            int textSizeType = cue.textSizeType;
            float textSize = cue.textSize;
            float size = cue.size;
            float bitmapHeight = cue.bitmapHeight;
            int windowColor = cue.windowColor;
            float shearDegrees = cue.shearDegrees;
            int verticalType = cue.verticalType;
            // Each rebuilt cue copies every field but takes line -1 - index, so the first sorted
            // cue gets -1 and the second -2, with 1 as the following argument.
            active.add(new SubtitleCue(text, textAlignment, multiRowAlignment, bitmap, -1 - index, 1, lineAnchor, position,
                    positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColor, shearDegrees, verticalType));
        }

        return active;
    }

    @Override
    public void releaseConnection(ManagedConnection managed, long validDuration) {
        boolean reusable;
        // Only pooled connections are accepted; the ownership check runs only while the connection
        // still has a pool entry.
        Checks.check("Connection class mismatch, connection not obtained from this manager", managed instanceof PooledConnection);
        PooledConnection connection = (PooledConnection)managed;
        if(connection.poolEntry != null) {
            RetryKt.require("Connection not obtained from this manager", connection.manager == this);
        }

        synchronized(connection) {
            PoolEntry entry = connection.poolEntry;
            // An already detached connection returns at once, so a second release does nothing.
            if(entry == null) {
                return;
            }

            try {
                // A connection not marked reusable is shut down first; an IOException from
                // shutdown is swallowed so the finally block still detaches it and frees the
                // entry.
                if(connection.isOpen() && !connection.markedReusable) {
                    connection.shutdown();
                }
            }
            catch(IOException ex) {
                ((ClassLogger)this.first).getClass();
            }
            finally {
                // The reusable flag is read after the shutdown attempt and decides, together with
                // validDuration, how the pool takes the entry back.
                reusable = connection.markedReusable;
                ((ClassLogger)this.first).getClass();
                connection.detach();
                ((ConnectionPool)this.third).freeEntry(entry, reusable, validDuration);
            }
        }
    }

    @Override
    public SchemeTable getRegistry() {
        return (SchemeTable)this.second;
    }

    @Override
    public Object getTag() {
        return null;
    }

    @Override
    public ConnectionRequest requestConnection(ConnectionRoute route, Object state) {
        ConnectionPool pool = (ConnectionPool)this.third;
        // getClass() fails fast with NullPointerException if the pool slot is null.
        pool.getClass();
        SheetHolder aborter = new SheetHolder((byte) 9, false);
        ConnectionRequestTask task = new ConnectionRequestTask(pool, aborter, route, state, (byte) 3);
        CallbackHolder request = new CallbackHolder();
        request.owner = this;
        request.target = task;
        return request;
    }

    @Override
    public void onSuccess(Object result) {
        JsEngineHandle handle = (JsEngineHandle)result;
        LogUtil.debug("loadNewJavascriptEngine (success): Trying to acquire lock");
        JsEngineLoader loader = (JsEngineLoader)this.third;
        synchronized(loader.lock) {
            LogUtil.debug("loadNewJavascriptEngine (success): Lock acquired");
            // Under the loader lock the state is reset to 0 and the new engine installed; a
            // previous, different engine is marked destroyable first, while reloading the same
            // engine leaves it alone.
            loader.state = 0;
            if((((JsEngine)loader.engine)) != null) {
                if((((JsEngine)loader.engine)) != (JsEngine)this.first) {
                    LogUtil.debug("New JS engine is loaded, marking previous one as destroyable.");
                    ((JsEngine)loader.engine).markDestroyable();
                }
            }

            loader.engine = (JsEngine)this.first;
            // The success event is reported only when the reporting flag is on and the loader has
            // a reporter.
            if((Boolean) RuntimeFlags.JS_ENGINE_REPORTING.get()) {
                LatencyReporter reporter = (LatencyReporter)loader.reporter;
                if(reporter != null) {
                    LoadEvent event = (LoadEvent)this.second;
                    event.setSuccess(true);
                    reporter.report(event.build());
                }
            }
        }

        LogUtil.debug("loadNewJavascriptEngine (success): Lock released");
    }

    @Override
    public void finalize() throws Throwable {
        // Only kind 0 owns a pool to close on collection; super.finalize runs in every case, even
        // when shutdown throws.
        switch(this.kind) {
            case 0: {
                try {
                    this.shutdown();
                }
                finally {
                    super.finalize();
                }

                return;
            }
            default: {
                super.finalize();
            }
        }
    }

    @Override
    public FutureResult produce(EngineInput input, EngineContext context) {
        return this.fetch(null);
    }

    public FluentResult fetch(AdRequestParams params) {
        ServiceAdapter adapter = (ServiceAdapter)this.first;
        Executor executor = (Executor)this.second;
        CacheLookup lookup = new CacheLookup(adapter, params, executor);
        CacheResult cached = (CacheResult)lookup.cachedResult;
        FutureResult result;
        // A result already held by the lookup is used directly; otherwise the lookup either
        // records a miss at once when caching is disabled, or computes a cache key asynchronously.
        if(cached == null) {
            FutureResult lookupResult;
            if(!(Boolean) CacheFlags.ENABLED.get()) {
                lookupResult = FontAndFutureUtils.immediate(lookup.cachedResult = new CacheResult(null, lookup.missKey()));
            }
            else {
                AdComponent component = params.component();
                PoolConfig settings = (PoolConfig)adapter.store;
                RequestSource source = component.source;
                StageTracker tracker = component.tracker;
                TaskStage stage = TaskStage.GET_CACHE_KEY;
                // Key computation is tracked under the GET_CACHE_KEY stage and then transformed
                // with the component and pool settings.
                TrackedFuture keyFuture = tracker.track(source.start(), stage)
                        .then(new BoundFunction(component, settings, (byte) 4)).build();
                ComponentCallback callback = new ComponentCallback(component, (byte) 19);
                BackgroundExecutor callbackExecutor = component.executor;
                // The completion callback runs on the component's executor, not on the fetch
                // executor.
                keyFuture.addCallback(new CallbackRunner(keyFuture, callback, (byte) 0), callbackExecutor);
                // A successful key goes through CacheStep kind 1; a LookupException is turned into
                // a result by CacheStep kind 0.
                lookupResult = FontAndFutureUtils.catching(FontAndFutureUtils.map(FluentResult.from(keyFuture), new CacheStep(lookup, (byte) 1), executor),
                        LookupException.class, new CacheStep(lookup, (byte) 0), executor);
            }

            result = FontAndFutureUtils.map(lookupResult, FallbackFunction.IDENTITY, executor);
        }
        else {
            result = FontAndFutureUtils.immediate(cached);
        }

        // Whatever the cache path, the result is flat-mapped with this holder and params, and any
        // Exception along the chain is replaced by the result of FallbackFunction kind 21.
        return FontAndFutureUtils.catching(FontAndFutureUtils.flatMap(FluentResult.from(result), new BoundFunction(this, params, (byte) 14), executor),
                Exception.class, new FallbackFunction((byte) 21), executor);
    }

    @Override
    public long getEventTime(int index) {
        boolean inRange = true;
        boolean nonNegative = index >= 0 ? true : false;
        // Valid indexes run from 0 to twice the cue count minus one, over the sorted times.
        Guards.require(nonNegative);
        if(index >= (((long[])this.third)).length) {
            inRange = false;
        }

        Guards.require(inRange);
        return ((long[])this.third)[index];
    }

    @Override
    public void onLoadFinished(int errorCode, String description, String failingUrl, boolean success) {
        NativeVideoLoader loader = (NativeVideoLoader)this.first;
        AdWebView webView = (AdWebView)this.second;
        LoadOutcome outcome = (LoadOutcome)this.third;
        loader.getClass();
        AdState adState = loader.adState;
        FlagKey flag = AdFlags.NATIVE_VIDEO_ERROR_REPORTING;
        // With the reporting flag on, a failed load fails the outcome; with it off, the success
        // argument is ignored and the outcome always completes.
        if((Boolean) FlagRegistry.INSTANCE.store.get(flag)) {
            if(success) {
                // A tracker session is bound to the overlay only when both exist; completion
                // follows either way.
                if(adState.trackerSession != null && webView.getAdOverlay() != null) {
                    webView.getAdOverlay().bindSession(adState.trackerSession);
                    outcome.complete();
                    return;
                }

                outcome.complete();
                return;
            }

            else {
                // Capacity hint: 64 covers the first two literals (49 and 15 characters) and 15
                // the last; String.valueOf counts a null description or URL as the four characters
                // null, matching what append writes.
                int length = String.valueOf(errorCode).length() + 64 + String.valueOf(description).length() + 15
                        + String.valueOf(failingUrl).length();
                String message = StringFormatter.concat(new StringBuilder(length).append("Native Video WebView failed to load. Error code: ")
                        .append(errorCode).append(", Description: ").append(description), ", Failing URL: ", failingUrl);
                outcome.fail(new AdLoadError(1, message));
                return;
            }
        }

        if((adState.trackerSession) != null && webView.getAdOverlay() != null) {
            webView.getAdOverlay().bindSession(adState.trackerSession);
            outcome.complete();
            return;
        }

        outcome.complete();
    }

    // Inverts Z as Z^(p - 2), then encodes Y / Z with the sign of X / Z in the top bit.
    // Each zPowN holds z^(2^N - 1).
    public byte[] toBytes() {
        long[] zInverse = new long[10];
        long[] x = new long[10];
        long[] y = new long[10];
        long[] z2 = new long[10];
        long[] z9 = new long[10];
        long[] z11 = new long[10];
        long[] zPow5 = new long[10];
        long[] zPow10 = new long[10];
        long[] zPow20 = new long[10];
        long[] zPow50 = new long[10];
        long[] zPow100 = new long[10];
        long[] t0 = new long[10];
        long[] t1 = new long[10];
        // The chain first builds z^2, z^9 and z^11; z^11 squared times z^9 gives z^31, the first
        // 2^5 - 1 power.
        long[] z = (long[])this.third;
        FieldArithmetic.square(z2, z);
        FieldArithmetic.square(t1, z2);
        FieldArithmetic.square(t0, t1);
        FieldArithmetic.mul(z9, t0, z);
        FieldArithmetic.mul(z11, z9, z2);
        FieldArithmetic.square(t0, z11);
        FieldArithmetic.mul(zPow5, t0, z9);
        FieldArithmetic.square(t0, zPow5);
        FieldArithmetic.square(t1, t0);
        FieldArithmetic.square(t0, t1);
        FieldArithmetic.square(t1, t0);
        FieldArithmetic.square(t0, t1);
        FieldArithmetic.mul(zPow10, t0, zPow5);
        FieldArithmetic.square(t0, zPow10);
        FieldArithmetic.square(t1, t0);
        // step starts at 2 and is used only by the later 2^250 stage, where it runs 24 rounds of
        // two squarings.
        int step = 2;
        // Two squarings before the loop plus four rounds of two make 10, so multiplying by zPow10
        // yields z^(2^20 - 1).
        for(int i = 2; i < 10; i += 2) {
            FieldArithmetic.square(t0, t1);
            FieldArithmetic.square(t1, t0);
        }

        FieldArithmetic.mul(zPow20, t1, zPow10);
        FieldArithmetic.square(t0, zPow20);
        FieldArithmetic.square(t1, t0);
        // Two plus 18 squarings shift zPow20 by 2^20; times zPow20 this is z^(2^40 - 1).
        for(int i = 2; i < 20; i += 2) {
            FieldArithmetic.square(t0, t1);
            FieldArithmetic.square(t1, t0);
        }

        FieldArithmetic.mul(t0, t1, zPow20);
        FieldArithmetic.square(t1, t0);
        FieldArithmetic.square(t0, t1);
        // Ten more squarings and a product with zPow10 give z^(2^50 - 1).
        for(int i = 2; i < 10; i += 2) {
            FieldArithmetic.square(t1, t0);
            FieldArithmetic.square(t0, t1);
        }

        FieldArithmetic.mul(zPow50, t0, zPow10);
        FieldArithmetic.square(t0, zPow50);
        FieldArithmetic.square(t1, t0);
        for(int i = 2; i < 50; i += 2) {
            FieldArithmetic.square(t0, t1);
            FieldArithmetic.square(t1, t0);
        }

        // zPow100 is z^(2^100 - 1) after 50 squarings; 100 more squarings and a product with it
        // give z^(2^200 - 1).
        FieldArithmetic.mul(zPow100, t1, zPow50);
        FieldArithmetic.square(t1, zPow100);
        FieldArithmetic.square(t0, t1);
        for(int i = 2; i < 100; i += 2) {
            FieldArithmetic.square(t1, t0);
            FieldArithmetic.square(t0, t1);
        }

        FieldArithmetic.mul(t1, t0, zPow100);
        FieldArithmetic.square(t0, t1);
        FieldArithmetic.square(t1, t0);
        for(; step < 50; step += 2) {
            FieldArithmetic.square(t0, t1);
            FieldArithmetic.square(t1, t0);
        }

        // Here 2^250 - 1 is reached; five squarings give z^(2^255 - 32), and the product with z11
        // ends at exponent 2^255 - 21.
        FieldArithmetic.mul(t0, t1, zPow50);
        FieldArithmetic.square(t1, t0);
        FieldArithmetic.square(t0, t1);
        FieldArithmetic.square(t1, t0);
        FieldArithmetic.square(t0, t1);
        FieldArithmetic.square(t1, t0);
        FieldArithmetic.mul(zInverse, t1, z11);
        // Multiplying X and Y by the inverse maps the point to affine coordinates before encoding.
        FieldArithmetic.mul(x, ((long[])this.first), zInverse);
        FieldArithmetic.mul(y, ((long[])this.second), zInverse);
        byte[] encoded = FieldArithmetic.toBytes(y);
        // The lowest bit of encoded X is XORed into bit 7 of byte 31 of encoded Y.
        encoded[31] ^= (FieldArithmetic.toBytes(x)[0] & 1) << 7;
        return encoded;
    }

    @Override
    public void shutdown() {
        ((ClassLogger)this.first).getClass();
        ConnectionPool pool = (ConnectionPool)this.third;
        pool.lock.lock();
        try {
            // The isShutdown flag makes repeated calls no-ops; entries are removed through the
            // iterators while closing, leased first, then free.
            if(!pool.isShutdown) {
                pool.isShutdown = true;
                Iterator leased = pool.leased.iterator();
                while(leased.hasNext()) {
                    PoolEntry entry = ((PoolEntry)leased.next());
                    leased.remove();
                    pool.closeConnection(entry);
                }

                Iterator free = pool.free.iterator();
                while(free.hasNext()) {
                    PoolEntry entry = ((PoolEntry)free.next());
                    free.remove();
                    pool.closeConnection(entry);
                }

                Iterator waiting = pool.waiting.iterator();
                while(waiting.hasNext()) {
                    WaitingThread waiter = (WaitingThread)waiting.next();
                    waiting.remove();
                    // Each waiter is removed and its condition signalled; one with no thread
                    // raises IllegalStateException and ends the loop, and the lock is still
                    // released in finally.
                    if(waiter.thread == null) {
                        throw new IllegalStateException("Nobody waiting on this object.");
                    }

                    waiter.condition.signalAll();
                }

                pool.routes.clear();
            }
        }
        finally {
            pool.lock.unlock();
        }
    }

    @Override
    public void start() {
        // Event 201 goes out with no fields before event 203 carries the error code, message and a
        // zero duration; the listener hears of the error only after both.
        new StatsEvent(201, new ArrayList()).send(((StatsSink)this.third));
        AdError error = (AdError)this.first;
        EventField[] fields = new EventField[3];
        fields[0] = new CodeField(error.code);
        fields[1] = new MessageField(error.message);
        fields[2] = new DurationField(0L);
        new StatsEvent(203, ListUtils.listOf(fields)).send(((StatsSink)this.third));
        ((ConnectionListener)this.second).onError(error);
    }

    @Override
    public int getEventTimeCount() {
        // Twice the cue count, since every cue contributes a start and an end time.
        return ((long[])this.third).length;
    }

    @Override
    public Object get() {
        ExecutorHolder thirdHolder = (ExecutorHolder)this.third;
        ExecutorHolder secondHolder = (ExecutorHolder)this.second;
        // Each holder is resolved in slot order: first the session manager, then the scanner, then
        // the storage manager.
        Object sessions = ((ExecutorHolder)this.first).get();
        Object scanner = secondHolder.get();
        Object storage = thirdHolder.get();
        return new AssetPackComponents(((SessionManager)sessions), ((PackScanner)scanner), ((AssetPackStorageManager)storage));
    }
}
