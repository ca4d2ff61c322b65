/*
 * Gathers many unrelated callbacks and helpers behind three untyped fields: context, store and
 * holder. What each field means depends on which constructor filled it and which method is then
 * used. Every method casts the fields to the types its role needs, so an instance must only be
 * used through the methods of the role it was set up for. The roles include interstitial load,
 * show and readiness over a map of ad instances, JobScheduler upload scheduling, per-format
 * transformers, stream sample writing, purchase verification, query signal collection, a bounded
 * pool collection, AES-CMAC key building, loads with a fallback and JavaScript engine load
 * failure.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.ironsource.adapters.ironsource.IronSourceAdapter;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.zip.Adler32;

import org.json.JSONObject;

public final class ServiceAdapter implements InterstitialAdapter, Provider, ResponseCallback, EngineLoadListener, LoadFallbackHandler, SectionReader, TransformerFactory {
    /**
     * Shared by every instance and created lazily by collectSignals under the ServiceAdapter.class
     * lock; it stays null after a failed load, so the next call tries again.
     */
    public static QueryInfoGenerator queryInfoGenerator;
    /**
     * Role-dependent: a Locator, an Android Context, the pool map, AesCmacParameters, an
     * OrderRecord, a TaskExecutor or a JavascriptEngine, as each method's casts show.
     */
    public Object context;
    /**
     * Role-dependent: the interstitial instance map, a DatabaseHelper, StreamTimestamps,
     * PoolConfig, SecretKeyBytes, a SignalType or an EngineRecord.
     */
    public Object store;
    /**
     * Role-dependent: a listener lookup, SchedulerConfig, AdFormat, SampleOutput,
     * PurchaseVerifyHelper, PoolStats, the optional key id or EngineState.
     */
    public Object holder;

    /**
     * Stream role: context starts as a Locator for the transport stream MIME type at uri;
     * initialize hands it to the output and queueSample may replace it.
     */
    public ServiceAdapter(String uri) {
        ConfigBuilder channelSpecBuilder = new ConfigBuilder();
        channelSpecBuilder.setMimeType("video/mp2t");
        channelSpecBuilder.setUri(uri);
        context = new Locator(channelSpecBuilder);
    }

    /**
     * Interstitial role: store maps instance ids to AdInstance, context receives not-found reports
     * and holder looks up the listener for an id. A missing instance or any exception becomes an
     * AdError sent to onInterstitialAdLoadFailed instead of reaching the caller.
     */
    public void loadInterstitial(InterstitialRequest interstitialRequest) {
        String instanceId = interstitialRequest.adId;
        try {
            AdInstance instance = (AdInstance) ((ConcurrentHashMap) store).get(instanceId);
            if (instance != null) {
                if (TextUtils.isEmpty(null)) {
                    instance.load();
                } else {
                    instance.requestLoad(new LoadParams(EasPropertiesHelper.createProperties(AppInfo.instance.getContext(), null), (byte) 3));
                }
            } else {
                ((ObjectHolder) context).reportSpId(EventType.IS_DO_INSTANCE_NOT_FOUND_IN_LOAD, instanceId);
                // This error is built from the ad unit name alone; the exception path below builds
                // it from a message instead.
                AdError error = AdErrorFactory.create("Interstitial");
                LogLevel.API.report(error.code);
                ((InterstitialListener) ((ListenerProvider) holder).lookup(instanceId)).onInterstitialAdLoadFailed(instanceId, error);
            }
        } catch (Exception e) {
            // The description comes from ExceptionHelper, which also reports e to the default
            // reporter, followed by e's message; a null message is appended as the text "null".
            AdError error = AdErrorFactory.createWithMessage(ExceptionHelper.reportAndDescribe(ErrorReporter.DEFAULT, e, "loadInterstitial exception ").append(e.getMessage()).toString());
            LogLevel.API.report(error.code);
            ((InterstitialListener) ((ListenerProvider) holder).lookup(instanceId)).onInterstitialAdLoadFailed(instanceId, error);
        }
    }

    /**
     * Works like loadInterstitial, but failures go to onInterstitialAdShowFailed and the exception
     * error keeps the "Interstitial" type alongside its message.
     */
    public void showInterstitial(String instanceId) {
        try {
            AdInstance instance = (AdInstance) ((ConcurrentHashMap) store).get(instanceId);
            if (instance != null) {
                instance.show();
            } else {
                ((ObjectHolder) context).reportSpId(EventType.IS_DO_INSTANCE_NOT_FOUND_IN_SHOW, instanceId);
                AdError error = AdErrorFactory.create("Interstitial");
                LogLevel.API.report(error.code);
                ((InterstitialListener) ((ListenerProvider) holder).lookup(instanceId)).onInterstitialAdShowFailed(instanceId, error);
            }
        } catch (Exception e) {
            AdError error = AdErrorFactory.createWithType("Interstitial", ExceptionHelper.reportAndDescribe(ErrorReporter.DEFAULT, e, "showInterstitial exception ").append(e.getMessage()).toString());
            LogLevel.API.report(error.code);
            ((InterstitialListener) ((ListenerProvider) holder).lookup(instanceId)).onInterstitialAdShowFailed(instanceId, error);
        }
    }

    /**
     * Reports an event in every branch except a thrown exception: not-found for a missing id,
     * ready-false when the instance is not LOADED, and ready-true or ready-false after checking
     * the ad itself.
     */
    public boolean isInterstitialAvailable(String instanceId) {
        AdInstance instance = (AdInstance) ((ConcurrentHashMap) store).get(instanceId);
        boolean ready = false;
        if (instance == null) {
            ((ObjectHolder) context).reportSpId(EventType.IS_DO_INSTANCE_NOT_FOUND_IN_AVAILABILITY_CHECK, instanceId);
            return false;
        } else if (!instance.isInState(AdState.LOADED)) {
            instance.reportEvent(EventType.IS_INSTANCE_READY_FALSE, null);
            return false;
        } else {
            try {
                AdapterBase adapterBase = instance.adapter;
                JSONObject config = instance.config;
                IronSourceAdapter ironSourceAdapter = (IronSourceAdapter) adapterBase;
                // The adapter must be an IronSourceAdapter; its f and m members, given the
                // instance config, produce the InterstitialAd that is checked below.
                InterstitialAd ironsourceInterstitialAd = (InterstitialAd) ironSourceAdapter.f.get(ironSourceAdapter.m(config));
                if (ironsourceInterstitialAd != null && AdUtils.isReady(ironsourceInterstitialAd)) {
                    ready = true;
                }
                instance.reportEvent(ready ? EventType.IS_INSTANCE_READY_TRUE : EventType.IS_INSTANCE_READY_FALSE, null);
                return ready;
            } catch (Exception e) {
                ErrorReporter.DEFAULT.logException(e);
                LogLevel.INTERNAL.report("exception=" + e.getMessage());
                return ready;
            }
        }
    }

    /**
     * This role uses context as the Android Context, store as the DatabaseHelper and holder as the
     * SchedulerConfig. force schedules even if a job is already pending.
     */
    public void scheduleUpload(TransportContext transportContext, int attemptNumber, boolean force) {
        SchedulerConfig scheduledConfig = (SchedulerConfig) this.holder;
        Context appContext = (Context) this.context;
        ComponentName componentName = new ComponentName(appContext, JobInfoSchedulerService.class);
        // The JobScheduler is fetched by its service name string, and the job it runs is
        // JobInfoSchedulerService.
        JobScheduler jobScheduler = (JobScheduler) appContext.getSystemService("jobscheduler");
        // The job id is a checksum of package, backend, priority and extras
        Adler32 checksum = new Adler32();
        // Order matters: the same package, backend name, priority value and extras, fed in this
        // order, always give the same id. That lets schedule replace a pending job rather than add
        // a second one.
        checksum.update(appContext.getPackageName().getBytes(Charset.forName("UTF-8")));
        String backendName = transportContext.backendName;
        checksum.update(backendName.getBytes(Charset.forName("UTF-8")));
        Priority priority = transportContext.priority;
        // The priority's mapped value is added as four big-endian bytes.
        checksum.update(ByteBuffer.allocate(4).putInt(PriorityMapping.toValue(priority)).array());
        byte[] extras = transportContext.extras;
        if (extras != null) {
            checksum.update(extras);
        }
        // Adler32 yields an unsigned 32-bit value in a long, and the cast keeps the low 32 bits;
        // for example, 0x80000001 becomes the negative id -2147483647.
        int jobInfoId = (int) checksum.getValue();
        // Unless forced, scheduling is skipped when a pending job with this id already has an
        // attempt number at least attemptNumber. A job with a lower attempt is replaced below.
        if (!force) {
            for (JobInfo jobInfo : jobScheduler.getAllPendingJobs()) {
                // A pending job whose extras lack the key reads as attempt 0.
                int pendingAttempt = jobInfo.getExtras().getInt("attemptNumber");
                if (jobInfo.getId() == jobInfoId) {
                    if (pendingAttempt >= attemptNumber) {
                        Logging.debug("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", transportContext);
                        return;
                    }
                    // Ids are unique among pending jobs, so the first match decides; a lower
                    // pending attempt falls through and gets rescheduled.
                    break;
                }
            }
        }
        // The next allowed request time is looked up by backend name and mapped priority; a
        // missing row counts as 0.
        Cursor cursor = ((DatabaseHelper) this.store).getDatabase().rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?", new String[]{backendName, String.valueOf(PriorityMapping.toValue(priority))});
        Long nextRequestMs;
        try {
            if (cursor.moveToNext()) {
                nextRequestMs = cursor.getLong(0);
            } else {
                nextRequestMs = 0L;
            }
        } finally {
            // Closed in finally so the cursor is released even when reading fails.
            cursor.close();
        }
        long nextRequest = nextRequestMs;
        JobInfo.Builder builder = new JobInfo.Builder(jobInfoId, componentName);
        // The delay comes from SchedulerConfig using the priority, the stored next request time
        // and the attempt number.
        builder.setMinimumLatency(scheduledConfig.computeDelay(priority, nextRequest, attemptNumber));
        // SchedulerConfig must hold a JobConfig for this priority, otherwise reading constraints
        // throws NullPointerException.
        Set<Constraint> constraints = ((JobConfig) scheduledConfig.jobConfigs.get(priority)).constraints;
        // An unmetered network is required only when that constraint is listed; otherwise any
        // network will do, and charging and idle are set only when listed.
        if (constraints.contains(Constraint.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED);
        } else {
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        }
        if (constraints.contains(Constraint.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true);
        }
        if (constraints.contains(Constraint.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true);
        }
        PersistableBundle bundle = new PersistableBundle();
        // Later calls read attemptNumber back from pending jobs in the duplicate check above.
        bundle.putInt("attemptNumber", attemptNumber);
        bundle.putString("backendName", backendName);
        bundle.putInt("priority", PriorityMapping.toValue(priority));
        if (extras != null) {
            // Extras go into the bundle as a Base64 string with default flags, so the job side must
            // decode it the same way.
            bundle.putString("extras", Base64.encodeToString(extras, Base64.DEFAULT));
        }
        builder.setExtras(bundle);
        // The arguments follow the format's placeholders in order: context, job id, the recomputed
        // delay, the stored next request time and the attempt.
        Object[] args = {transportContext, jobInfoId, scheduledConfig.computeDelay(priority, nextRequest, attemptNumber), nextRequestMs, attemptNumber};
        String tag = Logging.getTag("JobInfoScheduler");
        // The message is only formatted when that level is enabled.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d", args));
        }
        jobScheduler.schedule(builder.build());
    }

    /**
     * Transformer role: context holds the transformer slots, holder the ad format and store the
     * responses found by descriptor id. CASES maps the format's ordinal to 1, 2 or 3, and each
     * case pairs one slot with one JSON field of the response. An empty slot, or any other case,
     * returns null.
     */
    @Override
    public Transformer createTransformer(final LoadDescriptor loadDescriptor) {
        TransformerSet transformers = (TransformerSet) context;
        AdFormat adFormat = (AdFormat) holder;
        final ResponseData response = ((RequestHolder) store).find(loadDescriptor.getId());
        switch (FormatSwitchMaps.CASES[adFormat.ordinal()]) {
            case 1: {
                PrimaryTransformer transformer = (PrimaryTransformer) transformers.primary;
                if (transformer != null) {
                    Object primaryProcessorMain = PrimaryProcessor.DEFAULT;
                    final JSONObject json = response.jsonOne;
                    // Case 1 uses the primary slot with jsonOne; cases 2 and 3 build an
                    // AdProcessor from the secondary slot with jsonTwo or the tertiary slot with
                    // jsonThree.
                    return new PrimaryProcessor(new ProcessorInput(response, json, adFormat), transformer);
                }
                break;
            }
            case 2: {
                SecondaryTransformer transformer = (SecondaryTransformer) transformers.secondary;
                if (transformer != null) {
                    AdProcessor adProcessor = new AdProcessor();
                    adProcessor.input = new ProcessorInput(response, response.jsonTwo, adFormat);
                    adProcessor.processor = transformer;
                    return adProcessor;
                }
                break;
            }
            case 3: {
                SecondaryTransformer transformer = (SecondaryTransformer) transformers.tertiary;
                if (transformer != null) {
                    Object adProcessorC2 = AdProcessor.DEFAULT;
                    final JSONObject json = response.jsonThree;
                    AdProcessor adProcessor = new AdProcessor();
                    adProcessor.input = new ProcessorInput(response, json, adFormat);
                    adProcessor.processor = transformer;
                    return adProcessor;
                }
                break;
            }
            default:
                break;
        }
        return null;
    }

    /**
     * Stream role setup, needed before queueSample. store becomes the timestamp pool, and the
     * input is prepared, then verified, before its channelId is used to create the output. The
     * current Locator is then attached to that output.
     */
    @Override
    public void initialize(StreamTimestamps pool, Registrar channelFactory, InitParams parseResult) {
        this.store = pool;
        parseResult.prepare();
        parseResult.verify();
        SampleOutput output = channelFactory.createChannel(parseResult.channelId, 5);
        this.holder = output;
        output.setLocator((Locator) this.context);
    }

    /**
     * Each sample is timed from the pool as the last timestamp plus the window, for example 1000 +
     * 500 gives 1500, or as the pool's current time when no last timestamp is set. The value
     * -9223372036854775807L counts as unset, and the two reads each lock the pool separately.
     */
    @Override
    public void queueSample(ByteReader reader) {
        String deviceInfo = DeviceInfo.DESCRIPTION;
        StreamTimestamps pool = (StreamTimestamps) this.store;
        long sampleTime;
        synchronized (pool) {
            long lastTimestamp = pool.lastTimestamp;
            sampleTime = lastTimestamp != -9223372036854775807L ? lastTimestamp + pool.windowMillis : pool.currentTime();
        }
        StreamTimestamps currentPool = (StreamTimestamps) this.store;
        long window;
        synchronized (currentPool) {
            window = currentPool.windowMillis;
        }
        // When either value is unset, the sample is dropped and the reader is left unread.
        if (sampleTime != -9223372036854775807L && window != -9223372036854775807L) {
            Locator locator = (Locator) this.context;
            // A window that differs from the locator's version yields a copied locator with
            // startTime set to the window. It replaces context and is pushed to the output before
            // the sample is written.
            if (window != locator.version) {
                ConfigBuilder builder = new ConfigBuilder(locator);
                builder.startTime = window;
                Locator updated = new Locator(builder);
                this.context = updated;
                ((SampleOutput) this.holder).setLocator(updated);
            }
            // The whole reader is written as one sample, then committed at sampleTime with that
            // same size.
            int size = reader.getSize();
            ((SampleOutput) this.holder).write(size, reader);
            ((SampleOutput) this.holder).commit(sampleTime, 1, size, 0, null);
        }
    }

    /**
     * Provider role: each call resolves the three providers afresh and returns a new instance
     * holding a Context, a DatabaseHelper and a SchedulerConfig, the layout scheduleUpload
     * expects. holder is resolved through TypedHandler rather than Provider.
     */
    @Override
    public Object get() {
        Context context2 = (Context) ((Provider) this.context).get();
        DatabaseHelper database = (DatabaseHelper) ((Provider) this.store).get();
        SchedulerConfig scheduledConfig = (SchedulerConfig) ((TypedHandler) this.holder).get();
        return new ServiceAdapter(context2, database, scheduledConfig);
    }

    /**
     * Purchase verification role: holder is the helper that tracks orders, context the OrderRecord
     * being verified and store a string used only in a log line. The body is read as UTF-8,
     * decrypted with SignUtils and parsed as JSON. Its code selects how the order is updated, and
     * updateOrderState runs for every code.
     */
    @Override
    public void onResponse(ServerResponse response) {
        PurchaseVerifyHelper verifyHelper = (PurchaseVerifyHelper) this.holder;
        OrderRecord successOrder = (OrderRecord) this.context;
        try {
            String resultStr = SignUtils.decrypt(new String(response.body, "utf-8"));
            PurchaseVerifyHelper.log("[signResult] respContent==>".concat(resultStr));
            JSONObject jsonObject = new JSONObject(resultStr);
            int code = jsonObject.optInt("code");
            String orderId = successOrder.orderId;
            String requestToken = successOrder.requestToken;
            String purchaseToken = successOrder.purchaseToken;
            // Stays -1 unless a 200 response carries a data object.
            int purchaseState = -1;
            if (code == 200) {
                JSONObject dataObj = jsonObject.optJSONObject("data");
                if (dataObj != null) {
                    dataObj.optString("orderId", orderId);
                    purchaseToken = dataObj.optString("purchaseToken", purchaseToken);
                    purchaseState = dataObj.optInt("purchaseState");
                    // purchaseType defaults to 2 when absent. For "inapp" orders, consumptionState
                    // defaults to 1 when SdkLog.autoConsume is set and to 0 otherwise; other
                    // product types take the start, expiry and server times and the auto-renew
                    // flag instead.
                    successOrder.purchaseType = dataObj.optInt("purchaseType", 2);
                    if ("inapp".equals(successOrder.productType)) {
                        successOrder.consumptionState = dataObj.optInt("consumptionState", SdkLog.autoConsume ? 1 : 0);
                    } else {
                        long startMillis = dataObj.optLong("startTimeMillis");
                        long expiryMillis = dataObj.optLong("expiryTimeMillis");
                        long serverTime = dataObj.optLong("serverTimeMillis");
                        boolean autoRenewing = dataObj.optBoolean("autoRenewing");
                        successOrder.startTimeMillis = startMillis;
                        successOrder.expiryTimeMillis = expiryMillis;
                        successOrder.serverTimeMillis = serverTime;
                        successOrder.autoRenewing = autoRenewing;
                    }
                }
            } else if (code == 100) {
                // optString returns an empty string when data is missing, so updateOrderState then
                // gets an empty token while the order keeps its previous requestToken.
                requestToken = jsonObject.optString("data");
                if (requestToken != null && !TextUtils.isEmpty(requestToken)) {
                    successOrder.requestToken = requestToken;
                    PurchaseVerifyHelper.log("VERIFY signResult  requestToken order 地址：" + successOrder.hashCode() +
                            " requestToken:" + (String) this.store);
                }
            } else {
                // Any other code only logs; updateOrderState still runs with state -1 and the
                // order's own tokens.
                PurchaseVerifyHelper.log("[onResponse] code==>" + code + " , msg==>" + jsonObject.optString("msg") + ", next will check order again with google");
            }
            verifyHelper.updateOrderState(code, purchaseState, purchaseToken, requestToken);
        } catch (Exception e) {
            // A failure in decoding, decrypting, parsing or updating drops the order from the
            // helper's map, keyed by the order's unchanged purchaseToken field, and notifies the
            // listener when one is set.
            e.printStackTrace();
            verifyHelper.orders.remove(successOrder.purchaseToken);
            PurchaseVerifyHelper.log("订单结果处理异常 移除验证订单 orderid:" + successOrder.orderId + " " + e.getMessage());
            AdConfig listener = verifyHelper.verifyPurchaseListener;
            if (listener != null) {
                listener.onVerifyError();
            }
        }
    }

    /**
     * A transport failure gets the same cleanup as a failed response: the order leaves the map and
     * onVerifyError runs if a listener is present.
     */
    @Override
    public void onFailure(IOException e) {
        e.printStackTrace();
        PurchaseVerifyHelper verifyHelper = (PurchaseVerifyHelper) this.holder;
        PurchaseVerifyHelper.log("[onFailure]: " + e.getMessage());
        ConcurrentHashMap orders = verifyHelper.orders;
        OrderRecord failureOrder = (OrderRecord) this.context;
        orders.remove(failureOrder.purchaseToken);
        PurchaseVerifyHelper.log("订单结果获取失败 移除验证订单 orderid:" + failureOrder.orderId);
        AdConfig listener = verifyHelper.verifyPurchaseListener;
        if (listener != null) {
            listener.onVerifyError();
        }
    }

    /**
     * Signal role: context is the Android Context, holder the optional AdRequestParams and store a
     * SignalType whose name is sent as the format.
     */
    public void collectSignals(SignalResultCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        Context context2 = (Context) this.context;
        QueryInfoGenerator generator;
        // The class lock lets only one caller at a time check and create the shared generator;
        // once a non-null one is stored, later calls reuse it.
        synchronized (ServiceAdapter.class) {
            generator = queryInfoGenerator;
            if (generator == null) {
                ClientManager manager = AdsGlobals.instance.manager;
                TrackingConfig trackingConfig = new TrackingConfig();
                generator = (QueryInfoGenerator) new GeneratorLoader(manager, context2, trackingConfig).load(context2, false);
                queryInfoGenerator = generator;
            }
        }
        if (generator == null) {
            callback.onFailure("Internal Error, query info generator is null.");
            return;
        }
        SignalContext clientInfo = new SignalContext(context2);
        AdRequestParams requestParams = (AdRequestParams) this.holder;
        SignalPayload inputSignals;
        // Without request parameters, the payload is built from fixed defaults, empty bundles and
        // lists, and the current time. Otherwise lastRequest is stamped before the payload is
        // built from the parameters.
        if (requestParams == null) {
            Bundle bundle = new Bundle();
            ArrayList arrayList = new ArrayList();
            Bundle bundle2 = new Bundle();
            Bundle bundle3 = new Bundle();
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();
            inputSignals = new SignalPayload(8, -1L, bundle, -1, arrayList, false, -1, false, null, null, null, null, bundle2, bundle3, arrayList2, null, null, false, null, -1, null, arrayList3, 60000, null, 0, currentTimeMillis, 0L, -1);
        } else {
            requestParams.lastRequest = currentTimeMillis;
            inputSignals = SignalBuilder.buildPayload(context2, requestParams);
        }
        String formatString = ((SignalType) this.store).name();
        SignalRequest signal = new SignalRequest(null, formatString, null, inputSignals);
        try {
            generator.requestInfo(clientInfo, signal, new SignalCallback(this, callback));
        } catch (RemoteException e) {
            // Only RemoteException becomes a failure callback; other exceptions from requestInfo
            // reach the caller.
            callback.onFailure("Internal Error.");
        }
    }

    /**
     * Pool role: context maps PoolKey to PoolEntry, store is the PoolConfig and holder the
     * PoolStats. The method is synchronized, so lookup, eviction and insert happen as one step
     * between its callers.
     */
    public synchronized void putEntry(PoolKey key, RequestContext request) {
        ConcurrentHashMap pools = (ConcurrentHashMap) this.context;
        PoolEntry poolEntry = (PoolEntry) pools.get(key);
        request.startTime = System.currentTimeMillis();
        if (poolEntry == null) {
            PoolConfig config = (PoolConfig) this.store;
            // ttlSeconds is turned into milliseconds, so 30 becomes 30000.
            poolEntry = new PoolEntry(config.capacity, config.ttlSeconds * 1000);
            // Eviction runs only when the map holds exactly maxPools entries, before the new pool
            // is added, so the count stays at maxPools.
            if (pools.size() == config.maxPools) {
                // Evict one pool according to the configured strategy
                int strategy = config.evictionStrategy;
                // Strategies are counted from 1: 1 evicts the earliest created pool, 2 the least
                // recently accessed and 3 the one with the fewest accesses. Pools created at 100,
                // 50 and 80 lose the one created at 50, and with the strict less-than a tie keeps
                // the first in iteration order.
                int ordinal = strategy - 1;
                PoolKey evicted = null;
                if (strategy == 0) {
                    throw null;
                }
                long oldest = Long.MAX_VALUE;
                switch (ordinal) {
                    case 0:
                        for (Map.Entry entry : (Set<Map.Entry>) pools.entrySet()) {
                            if (((PoolEntry) entry.getValue()).stats.created < oldest) {
                                oldest = ((PoolEntry) entry.getValue()).stats.created;
                                evicted = (PoolKey) entry.getKey();
                            }
                        }
                        if (evicted != null) {
                            pools.remove(evicted);
                        }
                        break;
                    case 1:
                        for (Map.Entry entry : (Set<Map.Entry>) pools.entrySet()) {
                            if (((PoolEntry) entry.getValue()).stats.lastAccess < oldest) {
                                oldest = ((PoolEntry) entry.getValue()).stats.lastAccess;
                                evicted = (PoolKey) entry.getKey();
                            }
                        }
                        if (evicted != null) {
                            pools.remove(evicted);
                        }
                        break;
                    case 2:
                        int fewest = Integer.MAX_VALUE;
                        for (Map.Entry entry : (Set<Map.Entry>) pools.entrySet()) {
                            if (((PoolEntry) entry.getValue()).stats.accessCount < fewest) {
                                fewest = ((PoolEntry) entry.getValue()).stats.accessCount;
                                evicted = (PoolKey) entry.getKey();
                            }
                        }
                        if (evicted != null) {
                            pools.remove(evicted);
                        }
                        break;
                    default:
                        break;
                }
                PoolStats stats = (PoolStats) this.holder;
                stats.poolsRemoved++;
                ((PoolDeltaFlags) stats.mPoolDeltaFlags).poolRemoved = true;
            }
            pools.put(key, poolEntry);
            PoolStats stats = (PoolStats) this.holder;
            stats.poolsCreated++;
            ((PoolDeltaFlags) stats.mPoolDeltaFlags).poolCreated = true;
        }
        // Every call counts as an access, even when the request is not stored.
        PoolEntryStats entryStats = poolEntry.stats;
        entryStats.lastAccess = System.currentTimeMillis();
        entryStats.accessCount++;
        // cleanup runs before the capacity check, so anything it removes frees slots first.
        poolEntry.cleanup();
        LinkedList items = poolEntry.items;
        // A full pool ignores the request; with capacity 3 and three items, the list stays
        // unchanged.
        if (items.size() != poolEntry.capacity) {
            items.add(request);
        }
        PoolStats poolStats = (PoolStats) this.holder;
        poolStats.entriesAdded++;
        PoolDeltaFlags deltaFlags = (PoolDeltaFlags) poolStats.mPoolDeltaFlags;
        // The delta flags are copied and then reset, so each log event reports only changes since
        // the previous putEntry. A call that creates a pool logs newPool true, and the next call
        // logs false.
        PoolDeltaFlags poolDelta = deltaFlags.clone();
        deltaFlags.poolCreated = false;
        deltaFlags.poolRemoved = false;
        EntryDeltaFlags entryFlags = poolEntry.stats.delta;
        EntryDeltaFlags entryDelta = entryFlags.clone();
        entryFlags.changed = false;
        entryFlags.count = 0;
        // The event is built inside out. The payload carries the new-pool, removed-pool and count
        // deltas and sits in a PoolMessage set to its default mode, which sits in a PoolLogEvent;
        // ensureMutable precedes every setter on a builder's instance.
        ProtoBuilder rootBuilder = PoolLogEvent.newBuilder();
        ProtoBuilder messageBuilder = PoolMessage.newBuilder();
        messageBuilder.ensureMutable();
        ((PoolMessage) messageBuilder.instance).setDefaultMode();
        ProtoBuilder payloadBuilder = PayloadMessage.newBuilder();
        boolean poolCreated = poolDelta.poolCreated;
        payloadBuilder.ensureMutable();
        ((PayloadMessage) payloadBuilder.instance).setNewPool(poolCreated);
        boolean poolRemoved = poolDelta.poolRemoved;
        payloadBuilder.ensureMutable();
        ((PayloadMessage) payloadBuilder.instance).setRemovedPool(poolRemoved);
        int count = entryDelta.count;
        payloadBuilder.ensureMutable();
        ((PayloadMessage) payloadBuilder.instance).setCount(count);
        messageBuilder.ensureMutable();
        ((PoolMessage) messageBuilder.instance).setPayload((PayloadMessage) payloadBuilder.build());
        rootBuilder.ensureMutable();
        ((PoolLogEvent) rootBuilder.instance).setMessage((PoolMessage) messageBuilder.build());
        PoolLogEvent message = (PoolLogEvent) rootBuilder.build();
        // The event goes to the logger of the request owner's sink, then the collection is dumped
        // if debugging is on.
        request.owner.getSink().logger.log(message);
        logPoolState();
    }

    /**
     * Key builder role: context holds the AesCmacParameters, store the SecretKeyBytes and holder
     * the optional Integer id. Each failed check calls a fail helper and returns null if that
     * helper returns. For example, a key size of 16 against 32 key bytes fails as a size mismatch.
     */
    public AesCmacKey build() {
        if (this.context == null || this.store == null) {
            SecurityErrors.fail("Cannot build without parameters and/or key material");
            return null;
        } else if (((AesCmacParameters) this.context).keySize != ((KeyBytes) ((SecretKeyBytes) this.store).keyBytes).data.length) {
            SecurityErrors.fail("Key size mismatch");
            return null;
        } else if (((AesCmacParameters) this.context).hasIdRequirement() && (Integer) this.holder == null) {
            SecurityErrors.fail("Cannot create key without ID requirement with parameters with ID requirement");
            return null;
        } else if (!((AesCmacParameters) this.context).hasIdRequirement() && (Integer) this.holder != null) {
            SecurityErrors.fail("Cannot create key with ID requirement with parameters without ID requirement");
            return null;
        } else {
            KeyBytes keyBytes;
            // The output prefix depends on the variant: none for NO_PREFIX, the legacy prefix
            // built from the id for CRUNCHY and LEGACY, and the Tink prefix built from the id for
            // TINK.
            KeyVariant variant = ((AesCmacParameters) this.context).variant;
            if (variant == KeyVariant.NO_PREFIX) {
                keyBytes = AesCmacVariants.DEFAULT_BYTES;
            } else if (variant == KeyVariant.CRUNCHY || variant == KeyVariant.LEGACY) {
                keyBytes = AesCmacVariants.legacyOutputPrefix((Integer) this.holder);
            } else if (variant == KeyVariant.TINK) {
                keyBytes = AesCmacVariants.tinkOutputPrefix((Integer) this.holder);
            } else {
                StateErrors.fail("Unknown AesCmacParametersParameters.Variant: ".concat(String.valueOf(variant)));
                return null;
            }
            return new AesCmacKey((AesCmacParameters) this.context, (SecretKeyBytes) this.store, keyBytes, (Integer) this.holder);
        }
    }

    /**
     * Writes a text dump of the pool collection, but only while the POOL_DEBUG flag is on.
     */
    public void logPoolState() {
        FlagDefinition debugFlag = AdFlags.POOL_DEBUG;
        if ((Boolean) FlagHolder.instance.flags.get(debugFlag)) {
            StringBuilder sb = new StringBuilder();
            PoolConfig config = (PoolConfig) this.store;
            sb.append(config.name).append(" PoolCollection");
            PoolStats stats = (PoolStats) this.holder;
            sb.append("\n\tPool does not exist: " + stats.notExistCount + "\n\tNew pools created: " + stats.poolsCreated + "\n\tPools removed: " + stats.poolsRemoved + "\n\tEntries added: " + stats.entriesAdded + "\n\tNo entries retrieved: " + stats.noEntryRetrieved + "\n");
            int number = 0;
            for (Map.Entry entry : (Set<Map.Entry>) ((ConcurrentHashMap) this.context).entrySet()) {
                // Each pool line shows its number from 1, the entry's text, "#" and its key hash.
                // Then comes one [O] per stored item and one [ ] per free slot up to
                // config.capacity, so capacity 4 with one item gives [O][ ][ ][ ].
                sb.append(number = number + 1).append(". ").append(entry.getValue()).append("#").append(((PoolKey) entry.getKey()).hashCode()).append("    ");
                int marks = 0;
                while (true) {
                    PoolEntry value = (PoolEntry) entry.getValue();
                    // cleanup runs on every pass before the size is read, so the drawing shows
                    // only the items left after cleanup.
                    value.cleanup();
                    if (marks >= value.items.size()) {
                        break;
                    }
                    sb.append("[O]");
                    marks++;
                }
                PoolEntry value = (PoolEntry) entry.getValue();
                value.cleanup();
                for (int size = value.items.size(); size < config.capacity; size++) {
                    sb.append("[ ]");
                }
                sb.append("\n");
                PoolEntryStats entryStats = ((PoolEntry) entry.getValue()).stats;
                sb.append("Created: " + entryStats.created + " Last accessed: " + entryStats.lastAccess + " Accesses: " + entryStats.accessCount + "\nEntries retrieved: Valid: " + entryStats.validRetrievals + " Stale: " + entryStats.staleRetrievals);
                sb.append("\n");
            }
            // Unused slots up to maxPools are listed as bare numbers; one pool with maxPools 3
            // adds the lines "2." and "3.".
            while (number < config.maxPools) {
                sb.append(number = number + 1).append(".\n");
            }
            String dump = sb.toString();
            int level = LogUtil.level;
            LogUtil.write(dump);
        }
    }

    /**
     * Fallback role: context is the TaskExecutor that runs every stage. A requestId accepted by
     * IdValidator skips loader and starts from AdjustProbe.immediate with an ImmediateValue of 1.
     * Otherwise, ExecutionException failures from loader are mapped by EXECUTION_FAILURE_MAPPER.
     * The result passes an identity map and then options, and an ImmediateValue failure is handed
     * to LoadFallbackFunction with fallbackLoader, the request and options.
     */
    public AdFuture loadWithFallback(LoadRequest loadRequest, LoaderBase loader, LoaderBase fallbackLoader, LoadOptions options) {
        TaskExecutor executor = (TaskExecutor) this.context;
        String requestId = loadRequest.requestId;
        IdValidator validator = RuntimeHolder.INSTANCE.validator;
        return AdjustProbe.catchingAsync(FontAndFutureUtils.map(FontAndFutureUtils.map(AdFuture.of(IdValidator.isValid(requestId) ? AdjustProbe.immediate(new ImmediateValue(1))
                : AdjustProbe.catchingAsync(loader.load(loadRequest), ExecutionException.class, Functions.EXECUTION_FAILURE_MAPPER, executor)), Functions.IDENTITY, executor), options, executor),
                ImmediateValue.class, new LoadFallbackFunction(this, fallbackLoader, loadRequest, options, (byte) 4), executor);
    }

    /**
     * Engine role: holder is the EngineState whose lock guards its state, context the newly loaded
     * engine and store the record given to the pending callback. Under the lock, the state becomes
     * 1 and the engine is marked destroyable. Only when the feature flag is on and a callback is
     * pending is the record marked failed and not ready, and its result is delivered before the
     * lock is released.
     */
    @Override
    public void onJavascriptEngineLoadFailure() {
        LogUtil.log("loadNewJavascriptEngine (failure): Trying to acquire lock");
        EngineState engineState = (EngineState) this.holder;
        synchronized (engineState.lock) {
            LogUtil.log("loadNewJavascriptEngine (failure): Lock acquired");
            engineState.state = 1;
            LogUtil.log("Failed loading new engine. Marking new engine destroyable.");
            ((JavascriptEngine) this.context).markDestroyable();
            if ((Boolean) FeatureFlags.instance.getValue()) {
                ResultCallback callback = (ResultCallback) engineState.pendingCallback;
                if (callback != null) {
                    EngineRecord engineRecord = (EngineRecord) this.store;
                    engineRecord.markFailed("Failed loading new engine");
                    engineRecord.setReady(false);
                    callback.onResult(engineRecord.getResult());
                }
            }
        }
        LogUtil.log("loadNewJavascriptEngine (failure): Lock released");
    }

    /**
     * Generic constructor for the roles that take their three values in context, store, holder
     * order.
     */
    public ServiceAdapter(Object context, Object store, Object holder) {
        this.context = context;
        this.store = store;
        this.holder = holder;
    }

    /**
     * Takes holder first; the boolean only selects this overload and is not stored.
     */
    public ServiceAdapter(Object holder, Object context, Object store, boolean z) {
        this.holder = holder;
        this.context = context;
        this.store = store;
    }

    /**
     * All three fields start null, and build fails in this state.
     */
    public ServiceAdapter() {
        context = null;
        store = null;
        holder = null;
    }

    /**
     * The int only selects this overload; every field keeps its default null.
     */
    public ServiceAdapter(int i) {
    }
}
