/*
 * Packs many unrelated roles into one class: the byte type chosen by a constructor decides what
 * the two untyped slots primary and secondary hold, and each interface method casts those slots to
 * the types its role needs. A method called on an instance built for a different role fails at its
 * cast or on a null slot, so callers must pair each constructor with the methods of its role. The
 * roles include a JavaScript bridge for file and OMID calls, subtitle cue and event-time lookups
 * over parallel arrays, purchase verification responses, media events that remap period ids before
 * being posted to a handler, and SharedPreferences storage. State lives only in the two slots, the
 * type byte and the static fallbackInstance that getInstance fills lazily.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;
import com.iab.omid.library.ironsrc.Omid;
import com.iab.omid.library.ironsrc.adsession.AdSession;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multi-purpose handler; which role an instance plays is selected by {@code type}.
 */
public final class MultiHandler extends PlayerListenerEntry implements ReceiverRegistrar, AttributeContext, MediaEventListener, CallbackDispatcher,
        AdLoadTask, JsonSource, CacheDirSupplier, ValueFactory, VerifyCallback, MediationCallback,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener, PageLoadListener, CompletionCallback, AdSourceHolder,
        AdapterInitializer, Releasable, TimedEventSource {

    /**
     * Created on first use by the synchronized getInstance with type 0, which reaches the default
     * branch of the byte constructor and so holds an EventRegistry and an EventQueue.
     */
    public static MultiHandler fallbackInstance;
    public static MultiHandler spareInstance;
    /**
     * Selects the role; dispatchCallback, loadAd and toString branch on it, while the other
     * methods rely on the caller having built the matching kind.
     */
    public byte type;
    /**
     * Untyped slot whose content depends on type; each constructor shows what it holds for its
     * role.
     */
    public Object primary;
    /**
     * Second untyped slot; some roles fill it lazily, as getUnmodifiableMap does with its cached
     * view.
     */
    public Object secondary;

    /**
     * Type 15 pairs the context with a fresh OmidManager for handleOmidCall. Type 18 keeps the
     * context in secondary with primary null, the layout getCache expects. Type 26 stores the
     * package name and the paid_storage_sp preferences used by storePreference and
     * removePreference. Any other type keeps only the context in primary.
     */
    public MultiHandler(Context context, byte type) {
        this.type = type;
        switch(this.type) {
            case 15:
                this.primary = context;
                this.secondary = new OmidManager();
                return;
            case 18:
                this.secondary = context;
                this.primary = null;
                return;
            case 26:
                this.primary = context.getPackageName();
                this.secondary = context.getSharedPreferences("paid_storage_sp", Context.MODE_PRIVATE);
                return;
            default:
                this.primary = context;
                return;
        }
    }
    /**
     * Stores obj both in the inherited owner field and in secondary, and obj2 in primary; the byte
     * sets the role.
     */
    public MultiHandler(Object obj, Object obj2, byte o) {
        this.type = o;
        this.secondary = this.owner = obj;
        this.primary = obj2;
    }
    /**
     * flag is not read; unlike the three-argument form, the first argument goes to primary and
     * owner is left untouched.
     */
    public MultiHandler(Object primary, boolean flag, Object secondary, byte type) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }
    /**
     * Type 4: getAttribute consults the local context first and falls back to defaults, and
     * toString prints both. Only the context is null-checked here; defaults is stored as given.
     */
    public MultiHandler(AttributeContext context, DatabaseAdapter defaults) {
        this.type = 4;
        ArgChecks.notNull(context, "HTTP context");
        this.primary = context;
        this.secondary = defaults;
    }
    /**
     * Leaves both slots null; b is not read.
     */
    public MultiHandler(byte type, boolean b) {
        this.type = type;
    }
    /**
     * Delegating to the byte constructor first builds the type 27 layout, a ServiceHolder plus a
     * ten-element long array. computeDouble needs those arrays to exist, so the call must come
     * after the delegation.
     */
    public MultiHandler(DatabaseAdapter adapter) {
        this((byte) 27);
        MultiHandler.computeDouble(this, adapter);
        this.type = 27;
    }

    /**
     * Type 6 gets an empty HashMap in primary, type 27 gets a ServiceHolder plus a ten-element
     * long array, and every other type gets an EventRegistry and an EventQueue.
     */
    public MultiHandler(byte type) {
        this.type = type;
        switch (type) {
            case 6:
                this.primary = new HashMap<>();
                return;
            case 27:
                this.primary = new ServiceHolder((byte) 11);
                this.secondary = new long[10];
                return;
            default:
                this.primary = new EventRegistry((byte) 0);
                this.secondary = new EventQueue();
                return;
        }
    }

    /**
     * Type 21: the context must be non-null while name may be null. The same storage and defaults
     * provider objects are handed to both the manager and the loader factory.
     */
    public MultiHandler(AdsGraph graph, final Context context, final String name) {
        this.type = 21;
        // Providers are built in dependency order: the context provider and the reporter factory
        // feed the signals provider, and the manager factory in primary and the loader factory in
        // secondary both receive that same signalsProvider, storageProvider and defaultsProvider
        // object.
        final ValueProvider contextProvider = ValueProvider.of(context);
        final SingletonProvider executorProvider = graph.executorProvider;
        final SingletonProvider timerProvider = graph.timerProvider;
        final ReporterFactory reporterFactory = new ReporterFactory(contextProvider, executorProvider, timerProvider, (byte) 1);
        final SingletonProvider storageProvider = SingletonProvider.wrap(new StorageFactory(executorProvider, (byte) 13));
        final SingletonProvider defaultsProvider = SingletonProvider.wrap(DefaultFactories.INSTANCE);
        final SingletonProvider clockProvider = graph.clockProvider;
        final ValueProvider settings = graph.settingsInstance;
        final SingletonProvider signalsProvider = SingletonProvider.wrap(new SignalsFactory(contextProvider, clockProvider, settings, reporterFactory, storageProvider, defaultsProvider));
        this.primary = SingletonProvider.wrap(new ManagerFactory(signalsProvider, storageProvider, defaultsProvider, (byte) 28));
        // ofNullable lets the loader factory accept an absent name, while context goes through of.
        final ValueProvider nameProvider = ValueProvider.ofNullable(name);
        final ConfigProvider configProvider = graph.configProvider;
        final SingletonProvider uiExecutorProvider = graph.uiExecutorProvider;
        final SingletonProvider randomProvider = graph.randomProvider;
        this.secondary = SingletonProvider.wrap(new LoaderFactory(nameProvider, signalsProvider, contextProvider, storageProvider, defaultsProvider, configProvider, uiExecutorProvider, randomProvider));
    }

    /**
     * Type 28: a zero capacity uses Collections.emptyList(), which rejects add, so addToPrimary or
     * addToSecondary on that side throws UnsupportedOperationException. For example,
     * MultiHandler(0, 3) accepts entries only through addToSecondary.
     */
    public MultiHandler(int primaryCapacity, int secondaryCapacity) {
        super();
        this.type = 28;
        final List primaryList = (primaryCapacity == 0) ? Collections.emptyList() : new ArrayList(primaryCapacity);
        final List secondaryList = (secondaryCapacity == 0) ? Collections.emptyList() : new ArrayList(secondaryCapacity);
        this.primary = primaryList;
        this.secondary = secondaryList;
    }

    /**
     * Type 2: the object created here in secondary, built with this handler, is what
     * registerConnectivityReceiver and unregisterConnectivityReceiver pass to the context. Under
     * type 2, loadAd only clears secondary.
     */
    public MultiHandler(TaggedHolder host) {
        this.type = 2;
        this.secondary = new com.facebook.internal.d(this, (byte) 4);
        this.primary = host;
    }

    /**
     * Type 17 keeps only the handle in secondary; primary stays null.
     */
    public MultiHandler(AdSessionHandle handle) {
        this.type = 17;
        this.secondary = handle;
    }

    /**
     * Type 24: spec is not stored; initializeOmid reads the wrapper from primary, and getSource
     * returns the source.
     */
    public MultiHandler(AdRequestSpec spec, AdapterWrapper wrapper, AdSource source) {
        this.type = 24;
        this.primary = wrapper;
        this.secondary = source;
    }

    /**
     * Type 12 stores the database and an InsertAdapter bound to that same database.
     */
    public MultiHandler(WorkDatabase_Impl database) {
        super();
        this.type = 12;
        this.primary = database;
        this.secondary = new InsertAdapter(database, (byte) 3);
    }

    /**
     * Creates the volley File under the context's cache directory on the first call and keeps it
     * in primary, so later calls return the same object. Only the File object is made here;
     * nothing is created on disk.
     */
    @Override
    public File getCache() {
        final File cached = (File) this.primary;
        if (cached == null) {
            final File dir = new File(((Context)this.secondary).getCacheDir(), "volley");
            this.primary = dir;
            return dir;
        }
        return cached;
    }

    /** Combines the coordinates of both points by field multiplication. */
    public static void computeDouble(final MultiHandler handler, final DatabaseAdapter adapter) {
        // Each ServiceHolder carries three long arrays in first, second and third;
        // adapter.secondary supplies the extra operand used in the first and third products.
        final ServiceHolder other = (ServiceHolder) adapter.primary;
        final ServiceHolder own = (ServiceHolder) handler.primary;
        final long[] ownX = (long[]) own.first;
        final long[] otherX = (long[]) other.first;
        final long[] factor = (long[]) adapter.secondary;
        FieldArithmetic.mul(ownX, otherX, factor);
        final long[] ownY = (long[]) own.second;
        final long[] otherY = (long[]) other.second;
        final long[] otherZ = (long[]) other.third;
        // otherZ is used in both this call and the next, and otherX and otherY feed the last call,
        // whose first argument is this handler's ten-element secondary array.
        FieldArithmetic.mul(ownY, otherY, otherZ);
        FieldArithmetic.mul((long[]) own.third, otherZ, factor);
        FieldArithmetic.mul((long[]) handler.secondary, otherX, otherY);
    }

    /**
     * primary must be a mutable List, as built by the type 28 constructor with a non-zero
     * capacity.
     */
    public void addToPrimary(final Entry e) {
        ((List)this.primary).add(e);
    }

    public void addToSecondary(final Entry e) {
        ((List)this.secondary).add(e);
    }

    /**
     * Drops both slots; any later method that casts and uses them will meet null.
     */
    public void clearRefs() {
        this.primary = null;
        this.secondary = null;
    }

    @Override
    public JSONObject buildEmptyJson(Context context) {
        return new JSONObject();
    }

    /**
     * Hands both lists straight to EntryLists, with no copy made in this method.
     */
    public EntryLists buildSnapshot() {
        return new EntryLists((List)this.primary, (List)this.secondary);
    }

    /**
     * Translates a child source's window index and period id into outer terms. A null periodId
     * skips the search and yields a pair with a null period. A non-null id whose
     * windowSequenceNumber matches no entry in source.periodIds makes the whole result null, and
     * the event methods below then drop the event. On a match, the period uid becomes a Pair of
     * the source uid and the original period uid.
     */
    public Pair createPair(final int windowIndex, final MediaPeriodRef periodId) {
        final ChildSource source = (ChildSource)this.primary;
        MediaPeriodRef result = null;
        if (periodId != null) {
            int index = 0;
            while (true) {
                if (index >= source.periodIds.size()) {
                    result = null;
                    break;
                }
                // Matching compares windowSequenceNumber only, and the first matching entry ends
                // the loop.
                if (((MediaPeriodRef) source.periodIds.get(index)).windowSequenceNumber == periodId.windowSequenceNumber) {
                    final Object periodUid = periodId.periodUid;
                    final Object uid = source.uid;
                    final int current = TimelineIds.current;
                    result = periodId.withPeriodUid(Pair.create(uid, periodUid));
                    break;
                }
                ++index;
            }
            if (result == null) {
                return null;
            }
        }
        // The window index is shifted by the source's offset; windowIndex = 2 with windowOffset = 3 gives 5.
        return Pair.create(windowIndex + source.windowOffset, result);
    }

    /**
     * Parses a bridge request into a FunctionCall, resolves filePath under the root in primary and
     * runs one file operation against the FileStore in secondary. Results go to the success
     * callback under result. Every exception thrown in the try, including missing params and
     * failed deletes, goes to the fail callback with errMsg. A null functionParams fails at the
     * has check and also ends in the fail callback. An unknown functionName matches no case and
     * sends no response at all.
     */
    public void handleFileCall(final JSONObject jsonObject, final JsCallback callback) {
        final FunctionCall call = new FunctionCall();
        final String functionName = jsonObject.optString("functionName");
        call.functionName = functionName;
        final JSONObject functionParams = jsonObject.optJSONObject("functionParams");
        call.functionParams = functionParams;
        final String successCallback = jsonObject.optString("success");
        call.successCallback = successCallback;
        call.failCallback = jsonObject.optString("fail");
        final CallbackHolder holder = new CallbackHolder();
        holder.callback = callback;
        try {
            final String root = (String)this.primary;
            if (!functionParams.has("filePath") || !functionParams.has("fileName")) {
                throw new Exception("Missing params for file");
            }
            final String filePath = functionParams.getString("filePath");
            final String fileName = functionParams.getString("fileName");
            final ManagedFile file = new ManagedFile(FileUtils.resolve(root, filePath), fileName);
            // checkPath runs against the root before any case executes, so each operation sees the
            // resolved file only after that check.
            FileUtils.checkPath(file, (String)this.primary);
            switch (functionName) {
                case "saveFile": {
                    // A missing fileUrl or timeout becomes an empty string or 0 through optString
                    // and optInt. The response is sent later by SaveFileCallback, not in this
                    // method.
                    final String fileUrl = functionParams.optString("fileUrl");
                    final int connectionTimeout = functionParams.optInt("connectionTimeout");
                    final int readTimeout = functionParams.optInt("readTimeout");
                    ((FileStore)this.secondary).download(file, fileUrl, connectionTimeout, readTimeout, new SaveFileCallback(this, holder, call));
                    break;
                }
                case "getTotalSizeOfFiles": {
                    // Unlike deleteFolder, a missing folder is an error here and goes to the fail
                    // callback.
                    if (!file.exists()) {
                        throw new Exception("Folder does not exist");
                    }
                    final long totalSize = FileUtils.totalSize(file);
                    JSONObject result;
                    try {
                        // This case builds its result inline, with the same empty-object fallback
                        // that putResult uses, and answers through the holder.
                        result = call.toJson().put("result", totalSize);
                    }
                    catch (Exception ex) {
                        ErrorReporter.INSTANCE.report(ex);
                        LogLevel.INTERNAL.log(ex.toString());
                        result = new JSONObject();
                    }
                    ((JsCallback)holder.callback).respondJson(call.successCallback, result, true);
                    break;
                }
                case "getFiles": {
                    final FileStore store = (FileStore)this.secondary;
                    if (!file.exists()) {
                        throw new Exception("Folder does not exist");
                    }
                    callback.respondJson(successCallback, putResult(call, FileUtils.describeFiles(file, ((FileIndex)store.index).snapshot())), true);
                    break;
                }
                case "deleteFolder": {
                    final FileStore store = (FileStore)this.secondary;
                    // A missing folder is not an error: the case still reports success with the
                    // file's JSON.
                    if (file.exists()) {
                        // The names are listed before deletion because the files are gone
                        // afterwards. Index entries are removed only after deleteContents and the
                        // folder delete both succeed; if either fails, the index keeps its
                        // entries.
                        final List<ManagedFile> files = FileUtils.listFiles(file);
                        if (!FileUtils.deleteContents(file) || !file.delete()) {
                            throw new Exception("Failed to delete folder");
                        }
                        final FileIndex index = (FileIndex)store.index;
                        final Iterator<ManagedFile> iterator = files.iterator();
                        while (iterator.hasNext()) {
                            index.remove(iterator.next().getName());
                        }
                    }
                    callback.respondJson(successCallback, putResult(call, file.toJson()), true);
                    break;
                }
                case "deleteFile": {
                    final FileStore store = (FileStore)this.secondary;
                    // The index entry is removed only after the delete succeeds; a missing file
                    // skips both steps and still reports success.
                    if (file.exists()) {
                        if (!file.delete()) {
                            throw new Exception("Failed to delete file");
                        }
                        ((FileIndex)store.index).remove(file.getName());
                    }
                    callback.respondJson(successCallback, putResult(call, file.toJson()), true);
                    break;
                }
                case "updateAttributesOfFile": {
                    ((FileStore)this.secondary).updateAttributes(file, functionParams.optJSONObject("attributesToUpdate"));
                    callback.respondJson(successCallback, putResult(call, file.toJson()), true);
                    break;
                }
            }
        }
        catch (Exception e) {
            ErrorReporter.INSTANCE.report(e);
            // The fail payload is the call's JSON plus errMsg; if building it fails,
            // putErrorMessage gives an empty object, which is sent instead.
            final JSONObject error = putErrorMessage(call, e.getMessage());
            ((JsCallback)holder.callback).respondJson(call.failCallback, error, false);
        }
    }

    /**
     * Delegates unchanged to the context held in primary.
     */
    @Override
    public void forwardLog(final Object value, final String name) {
        ((AttributeContext)this.primary).forwardLog(value, name);
    }

    /**
     * A malformed request throws JSONException before the try block, so no fail callback is sent for
     * it. A non-empty adViewId is echoed in both success and error responses.
     */
    public void handleOmidCall(final String request, final JsCallback callback) throws JSONException {
        final JSONObject jsonObject = new JSONObject(request);
        final String omidFunction = jsonObject.optString("omidFunction");
        final JSONObject omidParams = jsonObject.optJSONObject("omidParams");
        final String successCallback = jsonObject.optString("success");
        final String failCallback = jsonObject.optString("fail");
        ParamBag response = new ParamBag();
        if (omidParams != null) {
            final String adViewId = omidParams.optString("adViewId", "");
            if (!TextUtils.isEmpty(adViewId)) {
                response.put("adViewId", adViewId);
            }
        }
        try {
            switch (omidFunction) {
                // The OmidManager in secondary handles the session start; the response carries
                // only the adViewId collected above.
                case "startSession": {
                    ((OmidManager)this.secondary).startSession(omidParams);
                    callback.respond(true, successCallback, response);
                    break;
                }
                case "finishSession": {
                    final OmidManager manager = (OmidManager)this.secondary;
                    // finishSession requires activation and a registered session for adViewId. The
                    // session is finished before it is removed from the map, so if finish throws,
                    // the entry stays registered.
                    if (!(manager.activated)) {
                        throw new IllegalStateException("OMID has not been activated");
                    }
                    if (omidParams == null) {
                        throw new IllegalStateException("OMID Session has not started");
                    }
                    final String adViewId = omidParams.optString("adViewId");
                    final HashMap sessions = manager.sessions;
                    final AdSession adSession = (AdSession)sessions.get(adViewId);
                    if (adSession == null) {
                        throw new IllegalStateException("OMID Session has not started");
                    }
                    adSession.finish();
                    sessions.remove(adViewId);
                    callback.respond(true, successCallback, response);
                    break;
                }
                case "impressionOccurred": {
                    ((OmidManager)this.secondary).reportImpression(omidParams);
                    callback.respond(true, successCallback, response);
                    break;
                }
                // Omid.activate runs only on the first activate call; later calls skip straight to
                // returning the OMID data.
                case "activate": {
                    final OmidManager manager = (OmidManager)this.secondary;
                    final Context context = (Context)this.primary;
                    if (!manager.activated) {
                        Omid.activate(context);
                        manager.activated = true;
                    }
                    // response is replaced here, so an adViewId collected above is not included in
                    // activate or getOmidData success responses.
                    response = ((OmidManager)this.secondary).getOmidData();
                    callback.respond(true, successCallback, response);
                    break;
                }
                case "getOmidData": {
                    response = ((OmidManager)this.secondary).getOmidData();
                    callback.respond(true, successCallback, response);
                    break;
                }
                // A missing omidFunction arrives as an empty string from optString and lands here.
                default: {
                    throw new IllegalArgumentException(omidFunction.concat(" | unsupported OMID API"));
                }
            }
        }
        catch (Exception e) {
            ErrorReporter.INSTANCE.report(e);
            // errMsg goes into the current bag, so the fail response keeps any adViewId already
            // put in it.
            response.put("errMsg", e.getMessage());
            NetworkLogger.info("o", "OMIDJSAdapter " + omidFunction + " Exception: " + e.getMessage());
            callback.respond(false, failCallback, response);
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one fallbackInstance.
     */
    public static synchronized MultiHandler getInstance() {
        MultiHandler instance;
        if ((instance = fallbackInstance) == null) {
            instance = new MultiHandler((byte)0);
            fallbackInstance = instance;
        }
        return instance;
    }

    /**
     * index must lie in 0..length-1; checkArgument enforces both bounds.
     */
    @Override
    public long getEventTime(final int index) {
        final long[] array = (long[])this.secondary;
        Checks.checkArgument(index >= 0);
        Checks.checkArgument(index < array.length);
        return array[index];
    }

    /**
     * Counts the times in the secondary long array, the same array that getEventTime and
     * getNextEventTimeIndex read.
     */
    @Override
    public int getEventTimeCount() {
        return ((long[])this.secondary).length;
    }

    /**
     * Looks in the local context first, and only a null result falls through to the defaults; a
     * non-null local value always wins.
     */
    @Override
    public Object getAttribute(final String name) {
        final Object attribute;
        return (attribute = ((AttributeContext)this.primary).getAttribute(name)) == null ? ((DatabaseAdapter)this.secondary).getAttribute(name) : attribute;
    }

    /**
     * Floor lookup over the sorted times in secondary, indexing the parallel cue array in primary.
     * With times {0, 1000, 2500} and timeUs = 1200 the index is 1. A time before the first entry
     * gives -1, and the EMPTY sentinel also yields an empty list.
     */
    @Override
    public List getCues(final long timeUs) {
        final int index = SearchUtils.binarySearchFloor((long[])this.secondary, timeUs, false);
        if (index != -1) {
            final SubtitleCue cue = ((SubtitleCue[])this.primary)[index];
            if (cue != SubtitleCue.EMPTY) {
                return Collections.singletonList(cue);
            }
        }
        return Collections.emptyList();
    }

    /**
     * Returns the AdSource that the type 24 constructor stored.
     */
    @Override
    public AdSource getSource() {
        return (AdSource)this.secondary;
    }

    /**
     * With times {0, 1000, 2500}, timeUs = 1200 gives 2, while timeUs = 3000 gives the array length,
     * which is reported as -1.
     */
    @Override
    public int getNextEventTimeIndex(final long timeUs) {
        final long[] array = (long[])this.secondary;
        final int index = SearchUtils.binarySearchCeil(array, timeUs, false);
        int result;
        if (index < array.length) {
            result = index;
        }
        else {
            result = -1;
        }
        return result;
    }

    /**
     * The UTF-8 body goes through SignUtils.decrypt before JSON parsing. Code 200 copies purchase
     * details onto the record, code 100 supplies a new requestToken, and any other code is only
     * logged; all three still reach updateOrderState.
     */
    @Override
    public void handleVerifyResponse(final ServerResponse result) {
        final PurchaseVerifyHelper purchaseVerifyHelper = (PurchaseVerifyHelper) secondary;
        final OrderRecord orderRecord = (OrderRecord) primary;
        try {
            final String optString = SignUtils.decrypt(new String(result.body, "utf-8"));
            final StringBuilder sb = new StringBuilder("[send] respContent==>");
            sb.append(optString);
            PurchaseVerifyHelper.log(sb.toString());
            final JSONObject jsonObject = new JSONObject(optString);
            final int optInt = jsonObject.optInt("code");
            final String orderId = orderRecord.orderId;
            // The defaults come from the stored record, so codes other than 200 pass its current
            // tokens to updateOrderState; purchaseState stays -1 unless a code 200 response with
            // data sets it.
            String purchaseToken = orderRecord.purchaseToken;
            String requestToken = orderRecord.requestToken;
            int purchaseState = -1;
            if (optInt == 200) {
                final JSONObject optJSONObject = jsonObject.optJSONObject("data");
                if (optJSONObject != null) {
                    optJSONObject.optString("orderId", orderId);
                    purchaseToken = optJSONObject.optString("purchaseToken", purchaseToken);
                    purchaseState = optJSONObject.optInt("purchaseState");
                    // A missing purchaseType defaults to 2; in-app consumption defaults from
                    // SdkLog.autoConsume, and other product types take the subscription
                    // timing fields instead.
                    orderRecord.purchaseType = optJSONObject.optInt("purchaseType", 2);
                    if ("inapp".equals(orderRecord.productType)) {
                        orderRecord.consumptionState = optJSONObject.optInt("consumptionState", SdkLog.autoConsume ? 1 : 0);
                    } else {
                        final long optLong = optJSONObject.optLong("startTimeMillis");
                        final long optLong2 = optJSONObject.optLong("expiryTimeMillis");
                        final long optLong3 = optJSONObject.optLong("serverTimeMillis");
                        final boolean optBoolean = optJSONObject.optBoolean("autoRenewing");
                        orderRecord.startTimeMillis = optLong;
                        orderRecord.expiryTimeMillis = optLong2;
                        orderRecord.serverTimeMillis = optLong3;
                        orderRecord.autoRenewing = optBoolean;
                    }
                }
            }
            else if (optInt == 100) {
                // For code 100, requestToken is replaced even when data is missing, in which case
                // optString gives an empty string. updateOrderState then receives that empty
                // string while the record keeps its old token.
                requestToken = jsonObject.optString("data");
                if (requestToken != null && !TextUtils.isEmpty(requestToken)) {
                    orderRecord.requestToken = requestToken;
                    final StringBuilder sb2 = new StringBuilder("VERIFY requestToken order 地址：");
                    sb2.append(orderRecord.hashCode());
                    sb2.append(" requestToken:");
                    sb2.append(requestToken);
                    PurchaseVerifyHelper.log(sb2.toString());
                }
            }
            else {
                final StringBuilder sb3 = new StringBuilder("[onResponse] code==>");
                sb3.append(optInt);
                sb3.append(" , msg==>");
                sb3.append(jsonObject.optString("msg"));
                sb3.append(", next will check order again with google");
                PurchaseVerifyHelper.log(sb3.toString());
            }
            purchaseVerifyHelper.updateOrderState(optInt, purchaseState, purchaseToken, requestToken);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            // Any exception, including one from updateOrderState, drops the order from the helper's
            // orders by the record's original purchaseToken and tells the verify listener.
            purchaseVerifyHelper.orders.remove(orderRecord.purchaseToken);
            final StringBuilder sb4 = new StringBuilder("订单结果处理异常 移除验证订单 orderid:");
            sb4.append(orderRecord.orderId);
            sb4.append(" ");
            sb4.append(ex.getMessage());
            PurchaseVerifyHelper.log(sb4.toString());
            final AdConfig config = purchaseVerifyHelper.verifyPurchaseListener;
            if (config != null) {
                config.onVerifyError();
            }
        }
    }

    /**
     * A transport failure gets the same cleanup as a failed parse, and updateOrderState is not
     * called.
     */
    @Override
    public void handleVerifyFailure(final IOException obj) {
        obj.printStackTrace();
        final PurchaseVerifyHelper purchaseVerifyHelper = (PurchaseVerifyHelper) secondary;
        final StringBuilder sb = new StringBuilder("[onFailure]: ");
        sb.append(obj.getMessage());
        PurchaseVerifyHelper.log(sb.toString());
        // The removal key is the purchaseToken stored on the record, the same key
        // handleVerifyResponse uses on its exception path.
        purchaseVerifyHelper.orders.remove(((OrderRecord) primary).purchaseToken);
        final StringBuilder sb2 = new StringBuilder("提交订单失败 移除验证订单 orderid:");
        sb2.append(((OrderRecord) primary).orderId);
        PurchaseVerifyHelper.log(sb2.toString());
        // verifyPurchaseListener may be null, in which case the failure is only logged.
        final AdConfig config = purchaseVerifyHelper.verifyPurchaseListener;
        if (config != null) {
            config.onVerifyError();
        }
    }

    @Override
    public void initializeOmid(final boolean enabled, final Context context, final InitCallback initCallback) throws InitializationException {
        try {
            final MediationAdapter adapter = (MediationAdapter) ((AdapterWrapper)this.primary).adapter;
            adapter.setEnabled(enabled);
            try {
                adapter.delegate.initialize(new ContextHandle(context));
            }
            catch (Throwable t) {
                throw new AdapterException(t);
            }
        }
        catch (AdapterException e) {
            throw new InitializationException(e.getCause());
        }
    }

    @Override
    public void onConsentFormLoadSuccess(final ConsentForm consentForm) {
        // primary must hold the Activity and secondary the dismissal listener; the form is shown
        // as soon as it loads.
        consentForm.show((Activity)this.primary, (ConsentForm.OnConsentFormDismissedListener) this.secondary);
    }

    /**
     * Wraps the failure with the request token from primary and hands it to the callback of the
     * task reached through secondary; onSuccess takes the same path with a different task object.
     */
    @Override
    public void onFailure(final Throwable t) {
        ((TaskState)((TaskHolder)this.secondary).task).callback.dispatch(new FailureTask((RequestToken)this.primary, false, t, (byte)26));
    }

    /**
     * Logs the adapter class and the error fields, then informs the listener in primary in three
     * steps, in order: load info, failure with code and message, and code alone. A RemoteException
     * raised in this block is logged rather than thrown.
     */
    @Override
    public void onMediationFailed(final MediationError error) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            final String canonicalName = ((MediationAdapterHolder)this.secondary).adapter.getClass().getCanonicalName();
            final int errorCode = error.code;
            final String errorMessage = error.message;
            final String errorDomain = error.domain;
            // The capacity is only a presize computed from the pieces' lengths; the logged text
            // does not depend on it.
            final StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 41 + String.valueOf(errorCode).length() + 17
                    + String.valueOf(errorMessage).length() + 16 + String.valueOf(errorDomain).length());
            sb.append(canonicalName);
            sb.append("failed to load mediation ad: ErrorCode = ");
            sb.append(errorCode);
            sb.append(". ErrorMessage = ");
            sb.append(errorMessage);
            sb.append(". ErrorDomain = ");
            sb.append(errorDomain);
            LogUtil.debug(sb.toString());
            final ClientAdListener listener = (ClientAdListener)this.primary;
            listener.setLoadInfo(error.toError());
            listener.onLoadFailed(errorCode, errorMessage);
            listener.onLoadFailedCode(errorCode);
        }
        catch (RemoteException ex) {
            LogUtil.error("", ex);
        }
    }

    @Override
    public void onPageLoadResult(final int errorCode, final String description, final String failingUrl, final boolean success) {
        final LoadFuture loadFuture = (LoadFuture)this.secondary;
        if (!success) {
            final StringBuilder sb = new StringBuilder(String.valueOf(errorCode).length() + 55 + String.valueOf(description).length() + 15 + String.valueOf(failingUrl).length());
            sb.append("Ad Web View failed to load. Error code: ");
            sb.append(errorCode);
            sb.append(", Description: ");
            sb.append(description);
            loadFuture.fail(new Exception(TextJoiner.joinTwo(sb, ", Failing URL: ", failingUrl)));
            return;
        }
        final FlagKey key = AdFlags.HTML_LOAD_TIMING;
        if ((Boolean) FlagRegistry.INSTANCE.store.get(key)) {
            EventRecorder.record(TimingSources.DEFAULT, (TaskStats)this.primary, "rendering-webview-load-html-end");
        }
        loadFuture.complete(null);
    }

    @Override
    public void onSuccess(final Object value) {
        ((TaskState)((TaskHolder)this.secondary).task).callback.dispatch(new DiModule((RequestToken)this.primary, (byte)25));
    }

    /**
     * Adds errMsg to the call's JSON. On any failure the error is reported and logged and an empty
     * JSONObject is returned, so callers never receive null.
     */
    public static JSONObject putErrorMessage(final FunctionCall call, final String message) {
        try {
            return call.toJson().put("errMsg", message);
        }
        catch (Exception e) {
            ErrorReporter.INSTANCE.report(e);
            LogLevel.INTERNAL.log(e.toString());
            return new JSONObject();
        }
    }

    /**
     * Same fallback as putErrorMessage, but the object is stored under result.
     */
    public static JSONObject putResult(final FunctionCall call, final JSONObject result) {
        try {
            return call.toJson().put("result", result);
        }
        catch (Exception e) {
            ErrorReporter.INSTANCE.report(e);
            LogLevel.INTERNAL.log(e.toString());
            return new JSONObject();
        }
    }

    /**
     * commit writes synchronously and returns whether it succeeded; only a false result is logged,
     * with the key and package name.
     */
    public void removePreference(final String key) {
        if (((SharedPreferences)this.secondary).edit().remove(key).commit()) {
            return;
        }
        final String packageName = (String)this.primary;
        final StringBuilder sb = new StringBuilder(key.length() + 26 + String.valueOf(packageName).length());
        DebugLog.error(TextJoiner.joinFour(sb, "Failed to remove ", key, " for app ", packageName));
    }

    @Override
    public void onEvent(final int windowIndex, final MediaPeriodRef periodId, final MediaEventInfo mediaData) {
        final Pair pair = this.createPair(windowIndex, periodId);
        if (pair != null) {
            ((HandlerWrapper) ((SourceList) secondary).handler).post(new DispatchTask2(this, pair, mediaData, (byte)15));
        }
    }

    @Override
    public void scheduleLoad(final int windowIndex, final MediaPeriodRef periodId, final LoadInfo loadInfo, final MediaEventInfo mediaData) {
        final Pair pair = this.createPair(windowIndex, periodId);
        if (pair != null) {
            ((HandlerWrapper) ((SourceList) secondary).handler).post(new LoadEventTask(this, pair, loadInfo, mediaData, (byte)2));
        }
    }

    @Override
    public void scheduleError(final int windowIndex, final MediaPeriodRef periodId, final LoadInfo loadInfo, final MediaEventInfo mediaData, final IOException ex, final boolean wasCanceled) {
        final Pair pair = this.createPair(windowIndex, periodId);
        if (pair != null) {
            ((HandlerWrapper) ((SourceList) secondary).handler).post(new DispatchTask(this, pair, loadInfo, mediaData, ex, wasCanceled, (byte)4));
        }
    }

    @Override
    public void scheduleStop(final int windowIndex, final MediaPeriodRef periodId, final LoadInfo loadInfo, final MediaEventInfo mediaData) {
        final Pair pair = this.createPair(windowIndex, periodId);
        if (pair != null) {
            ((HandlerWrapper) ((SourceList) secondary).handler).post(new LoadEventTask(this, pair, loadInfo, mediaData, (byte)1));
        }
    }

    @Override
    public void scheduleStart(final int windowIndex, final MediaPeriodRef periodId, final LoadInfo loadInfo, final MediaEventInfo mediaData) {
        final Pair pair = this.createPair(windowIndex, periodId);
        if (pair != null) {
            ((HandlerWrapper) ((SourceList) secondary).handler).post(new LoadEventTask(this, pair, loadInfo, mediaData, (byte)0));
        }
    }

    @Override
    public Object createAdapter() {
        final Context context = ((AppContextModule)((RequestHolder)this.primary).module).context;
        final Object store = ((ExecutorHolder)this.secondary).get();
        return new PackScanner(context, (PackStore) store);
    }

    /**
     * Type 22 treats listener as a KeyValueSink fed two strings; every other type treats it as a
     * RequestListener.
     */
    @Override
    public void dispatchCallback(final Object listener) {
        if (this.type != 22) {
            ((RequestListener)listener).onRequest((PendingRequest)this.primary, (RequestResult)this.secondary);
            return;
        }
        ((KeyValueSink)listener).put((String)this.primary, (String)this.secondary);
    }

    @Override
    public void loadAd() {
        if (this.type != 2) {
            final AdLoader loader = (AdLoader)this.primary;
            final LoadResult loadResult = new LoadResult(((AdInfo)((LoadRequest)this.secondary).info).value);
            final AdController controller = (AdController)loader.controller;
            try {
                controller.listener.onLoaded(loadResult);
            }
            catch (Exception e) {
                ErrorReporter.INSTANCE.report(e);
                NetworkLogger.error(controller.tag, "handleLoadAd: " + e);
            }
            ((AtomicBoolean)((LoadRequest)this.secondary).inProgress).set(false);
            return;
        }
        this.secondary = null;
    }

    /**
     * Looks up the encoder registered for BatchPayload in the primary map; if none is registered,
     * EncoderMissingException is thrown before anything is written to the stream.
     */
    public void encodeTo(final BatchPayload payload, final ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        final HashMap encoders = (HashMap)this.primary;
        final StreamEncoderContext context = new StreamEncoderContext(byteArrayOutputStream, encoders, (HashMap)this.secondary);
        final PayloadEncoder encoder = (TypedEncoder)encoders.get(BatchPayload.class);
        if (encoder == null) {
            final StringBuilder sb = new StringBuilder("No encoder for ");
            sb.append(BatchPayload.class);
            throw new EncoderMissingException(sb.toString());
        }
        encoder.encode(payload, context);
    }

    @Override
    public void registerConnectivityReceiver(final Context context) {
        try {
            context.registerReceiver((com.facebook.internal.d) secondary, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
        catch (Exception ex) {
            ErrorReporter.INSTANCE.report(ex);
            LogLevel.INTERNAL.log(ex.toString());
        }
    }

    /**
     * Synchronized lazy copy: the first call copies primary into a new HashMap, wraps it as
     * unmodifiable and caches it in secondary, so later changes to primary are not seen. secondary
     * must start null, as it does after the type 6 constructor.
     */
    public synchronized Map getUnmodifiableMap() {
        Map map;
        if ((map = (Map) this.secondary) == null) {
            map = Collections.unmodifiableMap(new HashMap((Map<?, ?>)this.primary));
            this.secondary = map;
        }
        return map;
    }

    /**
     * Supports String, Long, Boolean and Integer values. Any other type is logged as unexpected
     * and, because commit stays false, is also logged as a failed store. A null value reaches
     * value.getClass() and throws NullPointerException.
     */
    public void storePreference(Object value, final String key) {
        final String packageName = (String)this.primary;
        final SharedPreferences sharedPreferences = (SharedPreferences)this.secondary;
        boolean commit = false;
        putValue: {
            if (value instanceof String) {
                commit = sharedPreferences.edit().putString(key, (String)value).commit();
            }
            else if (value instanceof Long) {
                commit = sharedPreferences.edit().putLong(key, (long)value).commit();
            }
            else if (value instanceof Boolean) {
                commit = sharedPreferences.edit().putBoolean(key, (boolean)value).commit();
            }
            else {
                if (!(value instanceof Integer)) {
                    final String className = String.valueOf(value.getClass());
                    final StringBuilder sb = new StringBuilder(className.length() + 33 + String.valueOf(packageName).length());
                    Log.e("GpidLifecycleSPHandler", TextJoiner.joinFour(sb, "Unexpected object class ", className, " for app ", packageName));
                    break putValue;
                }
                commit = sharedPreferences.edit().putInt(key, (int)value).commit();
            }
        }
        if (commit) {
            return;
        }
        final StringBuilder sb = new StringBuilder(key.length() + 25 + String.valueOf(packageName).length());
        DebugLog.error(TextJoiner.joinFour(sb, "Failed to store ", key, " for app ", packageName));
    }

    @Override
    public void unregisterConnectivityReceiver(final Context context) {
        try {
            context.unregisterReceiver((com.facebook.internal.d) secondary);
        }
        catch (IllegalArgumentException ex) {
            ErrorReporter.INSTANCE.report(ex);
            return;
        }
        catch (Exception ex2) {
            ErrorReporter.INSTANCE.report(ex2);
            Log.e("ContentValues", "unregisterConnectionReceiver - " + ex2);
        }
    }

    @Override
    public String toString() {
        switch (type) {
            default: {
                return super.toString();
            }
            case 4:
                return "[local: " + (AttributeContext)this.primary + "defaults: " + (DatabaseAdapter)this.secondary + "]";
        }
    }
}
