/*
 * Serves as one multipurpose adapter whose behaviour depends on the byte kind chosen by each
 * constructor, with two untyped slots, primary and secondary, holding that kind's collaborators.
 * Every method casts those slots to the types it expects, so a method called on an instance built
 * for another kind fails with ClassCastException. Order storage goes through the shared static
 * helper: each query method brackets its work with openDatabase and closeDatabase, which share a
 * reference count and a cached connection. Playback load callbacks resolve a window index and
 * period id through toEventPair and post a task to a handler only when that resolves. Other roles
 * include caption track setup, program table parsing, an emoji-aware text field helper, a web
 * bridge for device data and tokens, and an attribute map that falls back to a parent.
 */
package unnamed;

import android.animation.Animator;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaCodec;
import android.os.RemoteException;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.work.impl.WorkDatabase_Impl;

import com.tiktok.R;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class DatabaseAdapter implements AttributeSource, Poster, EventHandler, android.os.CancellationSignal.OnCancelListener, Releasable, Supplier, Parser, Processor, MediaEventHandler, Source, Publisher, Controller, ResultHandler {
    /**
     * Shared by every instance; it must be assigned before the first openDatabase call, which asks
     * it for the writable database.
     */
    public static OrderDbHelper dbHelper;
    /**
     * Selects the branch taken by the methods that switch on it, such as toString, onFailure,
     * submitResult and handleApiRequest.
     */
    public final byte kind;
    /**
     * Its meaning depends on kind: the open counter (an AtomicInteger) for the database methods,
     * the EditText for kind 1, the parent source for kind 2, and so on.
     */
    public Object primary;
    /**
     * Also kind-dependent: the cached SQLiteDatabase for the database methods, the attribute map
     * for kind 2, the track array for kind 10.
     */
    public Object secondary;

    /**
     * The boolean is ignored, and both slots are left null.
     */
    public DatabaseAdapter(byte kind, boolean z) {
        this.kind = kind;
    }

    /**
     * Only secondary is set; primary stays null for kind 25.
     */
    public DatabaseAdapter(ComponentRef component) {
        this.kind = (byte) 25;
        this.secondary = component;
    }

    public DatabaseAdapter(byte kind) {
        this.kind = kind;
        // Kind 26 copies its state from the shared template, and every other kind gets a fresh
        // buffer.
        switch (kind) {
            case 26:
                DatabaseAdapter template = Defaults.template;
                // A new ServiceHolder is built from the template's holder, so this instance has
                // its own object rather than sharing the template's.
                this.primary = new ServiceHolder((ServiceHolder) template.primary);
                // Arrays.copyOf gives exactly 10 slots, padding with zeros if the template array
                // is shorter and cutting it off if it is longer.
                this.secondary = Arrays.copyOf((long[]) template.secondary, 10);
                return;
            default:
                // A direct buffer of 500 bytes is allocated for any kind other than 26.
                this.primary = ByteBuffer.allocateDirect(500);
                return;
        }
    }

    /**
     * Copies one entry for each key present in flagSet.flags, whether its value is true or false. keyAt
     * returns keys in ascending order, which is the order append expects. A key with no entry in
     * array makes requireNonNull throw.
     */
    public DatabaseAdapter(FlagSet flagSet, SparseArray array) {
        this.kind = (byte) 27;
        this.primary = flagSet;
        SparseBooleanArray flags = flagSet.flags;
        // Sized to the flag count, since the loop appends exactly one entry per flag key.
        SparseArray copy = new SparseArray<>(flags.size());
        for (int i = 0; i < flags.size(); i++) {
            IndexChecks.checkElementIndex(i, flags.size());
            int keyAt = flags.keyAt(i);
            FlagEntry entry = (FlagEntry) array.get(keyAt);
            Objects.requireNonNull(entry);
            copy.append(keyAt, entry);
        }
        this.secondary = copy;
    }

    public DatabaseAdapter(WorkDatabase_Impl database) {
        this.kind = (byte) 7;
        this.primary = database;
        // The helper wraps the same database. runInTransaction runs its work through it, while
        // getLongPreference queries the database in primary directly.
        this.secondary = new DaoHelper(database, (byte) 1);
    }

    public DatabaseAdapter(Context context, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                SdkState state = SdkGlobals.state;
                // The device info is fetched once, when the object is built, and kept in
                // secondary. The context kept in primary is the one handleApiRequest reads for
                // kind 13.
                this.secondary = DeviceInfoProvider.getInstance().getDeviceInfo();
                this.primary = context;
                return;
            case 28:
                // A null context leaves primary null. Otherwise the application context is stored,
                // not the context that was passed in.
                this.primary = context == null ? null : context.getApplicationContext();
                return;
            default:
                // Any other kind requires a non-null context, because its resources are read right
                // away.
                ArgChecks.requireNonNull(context);
                Resources resources = context.getResources();
                this.primary = resources;
                // Records the package that defines a known string resource, so getStringResource
                // looks names up in that package.
                this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
                return;
        }
    }

    public DatabaseAdapter(EditText editText) {
        this.kind = (byte) 1;
        this.primary = editText;
        // The holder wraps the same EditText. createInputConnection and setEnabled both reach the
        // field's state through it.
        this.secondary = new EditTextHolder(editText);
    }

    /**
     * The order is reversed: the second object goes to primary and the first to secondary.
     */
    public DatabaseAdapter(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.primary = obj2;
        this.secondary = obj;
    }

    /**
     * The boolean is ignored. The first object goes to primary and the second to secondary.
     */
    public DatabaseAdapter(Object obj, boolean z, Object obj2, byte kind) {
        this.kind = kind;
        this.primary = obj;
        this.secondary = obj2;
    }

    public DatabaseAdapter(DatabaseAdapter parent) {
        this.kind = (byte) 2;
        // Starts empty. setAttribute fills it, and getAttribute falls back to the parent held in
        // primary.
        this.secondary = new ConcurrentHashMap<>();
        this.primary = parent;
    }

    public DatabaseAdapter(List formats) {
        this.kind = (byte) 10;
        this.primary = formats;
        // Holds one empty slot per caption format. createCaptionTracks fills the slots, so it must
        // run before consumeUserData passes the array on.
        this.secondary = new TrackSink[formats.size()];
    }

    public DatabaseAdapter(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = (byte) 3;
        this.primary = cryptoInfo;
        // A pattern of 0 encrypted and 0 clear blocks.
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public DatabaseAdapter(EventSender sender, Events events, StateHolder urls) {
        // The events argument is not kept. sendEvents uses the sender, and the three notify
        // methods choose their URL lists from the holder.
        this.kind = (byte) 14;
        this.primary = sender;
        this.secondary = urls;
    }

    /**
     * owner is only checked for null and is not kept.
     */
    public DatabaseAdapter(RequestOwner owner, String request, ResultCallback callback) {
        // Kind 22 makes submitResult forward this request and callback to the service it receives,
        // and makes onFailure do nothing.
        this.kind = (byte) 22;
        this.primary = request;
        this.secondary = callback;
        Objects.requireNonNull(owner);
    }

    public DatabaseAdapter(TsPayloadTracker tracker) {
        this.kind = (byte) 17;
        this.secondary = tracker;
        // A 4-byte reader, the size of one program table entry, reused by parsePat for every
        // entry.
        this.primary = new TsBitReader(new byte[4], 4, (byte) 3);
    }

    /**
     * Every database message goes out under the same fixed tag.
     */
    public static void logDebug(String string) {
        SdkLog.debug("SDK_Sample_DBAdapter", string);
    }

    private final void handleError(Throwable e) {
    }

    public static String productToJson(OrderRecord orderRecord) {
        // Null fields leave their key out, since JSONObject.put with a null value removes the key
        // instead of storing it.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("ProductId", orderRecord.productId);
            jSONObject.put("PurchaseState", orderRecord.purchaseState);
            jSONObject.put("PurchaseTime", orderRecord.purchaseTime);
            jSONObject.put("PurchaseToken", orderRecord.purchaseToken);
            jSONObject.put("PurchaseType", orderRecord.purchaseType);
            jSONObject.put("OrderId", orderRecord.orderId);
            jSONObject.put("ExpiryTimeMillis", orderRecord.expiryTimeMillis);
            // Always written as 0, whatever the record holds.
            jSONObject.put("SubPaymentState", 0);
            jSONObject.put("ServerTimeMillis", orderRecord.serverTimeMillis);
            jSONObject.put("StartTimeMillis", orderRecord.startTimeMillis);
            jSONObject.put("PriceCurrencyCode", orderRecord.priceCurrencyCode);
            jSONObject.put("Price", orderRecord.price);
            jSONObject.put("ConsumptionState", orderRecord.consumptionState);
            jSONObject.put("State", orderRecord.state);
            jSONObject.put("BillingResponse", orderRecord.billingResponse);
            jSONObject.put("SkuType", orderRecord.productType);
            jSONObject.put("PackageName", orderRecord.packageName);
            jSONObject.put("LocalTime", orderRecord.localTime);
            jSONObject.put("Notes", orderRecord.notes);
            jSONObject.put("PriceAmountMicros", orderRecord.priceAmountMicros);
            jSONObject.put("RequestToken", orderRecord.requestToken);
            jSONObject.put("ResultTime", orderRecord.resultTime);
            jSONObject.put("AutoRenewing", orderRecord.autoRenewing);
            jSONObject.put("MmpCondition", orderRecord.mmpCondition);
            jSONObject.put("CallbackConfig", orderRecord.callbackConfig);
            jSONObject.put("Signature", orderRecord.signature);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jSONObject.toString();
    }

    // Reference-counted: only the first open fetches the writable database.
    public synchronized SQLiteDatabase openDatabase() {
        // Synchronized together with closeDatabase, so the count and the cached connection change
        // together. For example, a first open moves the count from 0 to 1 and fetches the
        // connection, and a second open moves it to 2 and reuses the one already cached.
        if (((AtomicInteger) this.primary).incrementAndGet() == 1) {
            this.secondary = dbHelper.getWritableDatabase();
            logDebug("atomicInteger==1 获取写入对象");
        } else {
            logDebug("atomicInteger！=1 直接返回对象");
        }
        return (SQLiteDatabase) this.secondary;
    }

    /**
     * A null branchRecord gives a pair with a null id. Otherwise the id must match a list entry by
     * sequence number. The returned copy carries a uid made of the pair (list uid, record uid).
     */
    public Pair toEventPair(int windowIndex, MediaPeriodId branchRecord) {
        MediaPeriodId resolved = null;
        ListHolder listHolder = (ListHolder) this.primary;
        if (branchRecord != null) {
            int index = 0;
            while (index < listHolder.ids.size()) {
                if (((MediaPeriodId) listHolder.ids.get(index)).sequence != branchRecord.sequence) {
                    index++;
                } else {
                    Object recordUid = branchRecord.uid;
                    Object listUid = listHolder.uid;
                    int count = Counters.value;
                    resolved = branchRecord.withUid(Pair.create(listUid, recordUid));
                    break;
                }
            }
            // A branchRecord with no matching sequence gives null, which makes every dispatch
            // method skip posting.
            if (resolved == null) {
                return null;
            }
        }
        // The index is shifted by the list's offset, so windowIndex = 2 with indexOffset 5 gives 7.
        return Pair.create(Integer.valueOf(windowIndex + listHolder.indexOffset), resolved);
    }

    /**
     * Number listeners and listeners that are already wrapped come back unchanged, null stays
     * null, and any other listener is wrapped in an EmojiKeyListener.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        if (keyListener instanceof EmojiKeyListener) {
            return keyListener;
        }
        if (keyListener == null) {
            return null;
        }
        return keyListener instanceof NumberKeyListener ? keyListener : new EmojiKeyListener(keyListener);
    }

    public Long getLongPreference(String key) {
        WorkDatabase_Impl database = (WorkDatabase_Impl) this.primary;
        PooledBindings statement = PooledBindings.obtain(1, "SELECT long_value FROM Preference where `key`=?");
        statement.bindString(1, key);
        // This check runs before the query, so a call made from a suspending transaction fails
        // without touching the database.
        database.assertNotSuspendingTransaction();
        Long none = null;
        Cursor cursor = database.query(statement, null);
        try {
            // Returns null both when no row matches the key and when the stored long_value is SQL
            // NULL.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : none;
        } finally {
            // The cursor is closed before the pooled statement is released, and both happen even
            // if reading the row throws.
            cursor.close();
            statement.release();
        }
    }

    public String getStringResource(String name) {
        String packageName = (String) this.secondary;
        Resources resources = (Resources) this.primary;
        int identifier = resources.getIdentifier(name, "string", packageName);
        // getIdentifier returns 0 when no string resource has that name in the recorded package,
        // so a missing resource gives null instead of an exception.
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    public void runInTransaction(PreferenceRow transaction) {
        WorkDatabase_Impl database = (WorkDatabase_Impl) this.primary;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        // The transaction is marked successful only if the helper returns normally. If it throws,
        // endTransaction rolls the work back and the exception propagates.
        try {
            ((DaoHelper) this.secondary).run(transaction);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void applyStyledAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray array = ((EditText) this.primary).getContext().obtainStyledAttributes(attributeSet, StyleIds.ATTRS, defStyleAttr, 0);
        boolean enabled;
        try {
            // The attribute at index 14 of StyleIds.ATTRS controls enabling, and it defaults to
            // true when the style does not set it.
            enabled = array.hasValue(14) ? array.getBoolean(14, true) : true;
        } finally {
            // The array is recycled before setEnabled runs, so the value has already been copied
            // into a local.
            array.recycle();
        }
        setEnabled(enabled);
    }

    /**
     * null stays null, and an existing EmojiInputConnection is not wrapped again.
     */
    public EmojiInputConnection createInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        // Any new connection is tied to the EditText reached through the holder, which is not
        // necessarily the instance's primary field.
        EditTextHolder holder = (EditTextHolder) this.secondary;
        InputConnection connection = inputConnection == null ? null : inputConnection instanceof EmojiInputConnection ? inputConnection : new EmojiInputConnection(editorInfo, inputConnection, (EditText) ((EditTextWrapper) holder.wrapper).editText);
        return (EmojiInputConnection) connection;
    }

    public void setEnabled(boolean enabled) {
        ViewState state = (ViewState) ((EditTextWrapper) ((EditTextHolder) this.secondary).wrapper).viewState;
        // Does nothing when the state already matches, so repeated calls with the same value
        // neither unregister nor register again.
        if (state.enabled != enabled) {
            if (state.initCallback != null) {
                CallbackRegistry registry = CallbackRegistry.get();
                InitCallback initCallback = state.initCallback;
                NullChecks.requireNonNull(initCallback, "initCallback cannot be null");
                // The callback is removed under the registry's write lock, so readers holding the
                // read lock never see a half-changed set.
                registry.lock.writeLock().lock();
                try {
                    registry.callbacks.remove(initCallback);
                } finally {
                    registry.lock.writeLock().unlock();
                }
            }
            state.enabled = enabled;
            // Enabling registers the target with the registry's current load state. Disabling only
            // unregisters, as done above.
            if (enabled) {
                ViewState.register(state.target, CallbackRegistry.get().getLoadState());
            }
        }
    }

    public boolean isFlagSet(int flag) {
        // SparseBooleanArray.get returns false for a key it does not hold, so an absent flag reads
        // as unset.
        return ((FlagSet) this.primary).flags.get(flag);
    }

    public void consumeUserData(long timeUs, ByteReader buffer) {
        // The check needs 9 bytes: two 4-byte ints and one byte. Shorter input is ignored.
        if (buffer.bytesLeft() >= 9) {
            int first = buffer.readInt();
            int identifier = buffer.readInt();
            int type = buffer.readUnsignedByte();
            // All three values must match the fixed marker. When they do, the reader has already
            // moved 9 bytes forward, so CaptionParser starts right after the marker. When they
            // don't, those bytes are consumed anyway.
            if (first == 434 && identifier == 1195456820 && type == 3) {
                CaptionParser.consume(timeUs, buffer, (TrackSink[]) this.secondary);
            }
        }
    }

    public void createCaptionTracks(ExtractorSink output, TrackIds idGenerator) {
        TrackSink[] tracks = (TrackSink[]) this.secondary;
        for (int i = 0; i < tracks.length; i++) {
            // The id generator moves forward once per track, so each caption format gets its own
            // track id and format id.
            idGenerator.nextId();
            idGenerator.ensureInitialized();
            // Type 3 is the track type asked of the output for every caption format.
            TrackSink track = output.track(idGenerator.trackId, 3);
            StreamFormat format = (StreamFormat) ((List) this.primary).get(i);
            String mimeType = format.mimeType;
            // Only the two caption MIME types count as valid. The result and the message go to
            // SdkLog.check, and the format is built anyway.
            boolean valid = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            SdkLog.check("Invalid closed caption MIME type provided: " + mimeType, valid);
            FormatBuilder builder = new FormatBuilder();
            idGenerator.ensureInitialized();
            builder.id = idGenerator.formatId;
            builder.mimeType = MimeUtil.normalize(mimeType);
            builder.flags = format.flags;
            builder.language = format.language;
            builder.channel = format.channel;
            builder.initData = format.initData;
            track.setFormat(new StreamFormat(builder));
            // This slot is where consumeUserData later sends caption data for this format.
            tracks[i] = track;
        }
    }

    public void processItems(ArrayList arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            // Only entries of type 1 are parsed. Each one overwrites secondary, so the last type-1
            // entry decides the result.
            if (((SchemeEntry) arrayList.get(i)).type == 1) {
                SchemeEntry entry = (SchemeEntry) arrayList.get(i);
                ParsedScheme parsed = null;
                try {
                    parsed = new ParsedScheme(entry);
                } catch (SchemeParseException e) {
                    // an unparsable entry leaves the result null
                }
                // A parse failure sets secondary to null even if an earlier entry parsed. For
                // example, with types [1, 2, 1] where the second type-1 entry fails, the result is
                // null.
                this.secondary = parsed;
            }
        }
    }

    // The database is only closed once the last opener has released it.
    public synchronized void closeDatabase() {
        try {
            // Only the decrement that reaches 0 closes the shared connection. Any exception,
            // including one thrown by close, is swallowed.
            if (((AtomicInteger) this.primary).decrementAndGet() == 0) {
                ((SQLiteDatabase) this.secondary).close();
                logDebug("真的进行了 close");
            } else {
                logDebug("atomicInteger!=0 close 没有处理");
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }

    public void notifyPrimary(String eventName) {
        StateHolder holder = (StateHolder) this.secondary;
        List list;
        // A missing holder or a missing list gives an empty list, so no events are sent. The other
        // notify methods follow the same rule with the secondary and tertiary lists.
        if (holder == null || (list = (List) holder.primary) == null) {
            list = EmptyLists.EMPTY;
        }
        sendEvents(list, eventName);
    }

    public void notifySecondary(String eventName) {
        StateHolder holder = (StateHolder) this.secondary;
        List list;
        if (holder == null || (list = (List) holder.secondary) == null) {
            list = EmptyLists.EMPTY;
        }
        sendEvents(list, eventName);
    }

    public void notifyTertiary(String eventName) {
        StateHolder holder = (StateHolder) this.secondary;
        List list;
        if (holder == null || (list = (List) holder.tertiary) == null) {
            list = EmptyLists.EMPTY;
        }
        sendEvents(list, eventName);
    }

    @Override
    public void dispatchStart(int windowIndex, MediaPeriodId branchRecord, LoadEvent loadEvent, LoadData loadData) {
        // Posting happens only when toEventPair resolves the period. The task is queued on the
        // source's handler, not run on the calling thread, and the byte tells the task which
        // callback it stands for (2 here).
        Pair pair = toEventPair(windowIndex, branchRecord);
        if (pair != null) {
            ((HandlerWrapper) ((EventSource) this.secondary).handler).post(new PairTask(this, pair, loadEvent, loadData, (byte) 2));
        }
    }

    @Override
    public void dispatchLoadStarted(int windowIndex, MediaPeriodId branchRecord, LoadEvent loadEvent, LoadData loadData) {
        // Same resolution as dispatchStart, with a PairTask of kind 0.
        Pair pair = toEventPair(windowIndex, branchRecord);
        if (pair != null) {
            ((HandlerWrapper) ((EventSource) this.secondary).handler).post(new PairTask(this, pair, loadEvent, loadData, (byte) 0));
        }
    }

    @Override
    public void dispatchError(int windowIndex, MediaPeriodId branchRecord, LoadEvent loadEvent, LoadData loadData, IOException iOException, boolean wasCanceled) {
        // The exception and the canceled flag travel with the task, so the listener gets them when
        // the handler runs it.
        Pair pair = toEventPair(windowIndex, branchRecord);
        if (pair != null) {
            ((HandlerWrapper) ((EventSource) this.secondary).handler).post(new DispatchTask(this, pair, loadEvent, loadData, iOException, wasCanceled, (byte) 3));
        }
    }

    @Override
    public void dispatchLoadCanceled(int windowIndex, MediaPeriodId branchRecord, LoadEvent loadEvent, LoadData loadData) {
        // Same resolution as dispatchStart, with a PairTask of kind 1.
        Pair pair = toEventPair(windowIndex, branchRecord);
        if (pair != null) {
            ((HandlerWrapper) ((EventSource) this.secondary).handler).post(new PairTask(this, pair, loadEvent, loadData, (byte) 1));
        }
    }

    @Override
    public void dispatchUpstream(int windowIndex, MediaPeriodId branchRecord, LoadData loadData) {
        // Upstream events carry no load event, only the load data.
        Pair pair = toEventPair(windowIndex, branchRecord);
        if (pair != null) {
            ((HandlerWrapper) ((EventSource) this.secondary).handler).post(new UpstreamTask(this, pair, loadData, (byte) 14));
        }
    }

    public void handleApiRequest(String request, BridgeResponder responder) throws JSONException {
        // Kind 13 answers device data requests. Every other kind handles token updates and token
        // reads.
        switch (this.kind) {
            case 13: {
                JSONObject json = new JSONObject(request);
                String function = json.optString("deviceDataFunction");
                json.optJSONObject("deviceDataParams");
                String successCallback = json.optString("success");
                json.optString("fail");
                // Only getDeviceData is answered. Any other function is logged and gets no reply.
                if ("getDeviceData".equals(function)) {
                    ParamsBuilder params = new ParamsBuilder();
                    // Each key and each value goes through ValueEncoder before being put into the
                    // params.
                    params.put(ValueEncoder.encode("sdCardAvailable"), ValueEncoder.encode(String.valueOf(DeviceInfo.isSdCardAvailable())));
                    String ramKey = ValueEncoder.encode("totalDeviceRAM");
                    Context context = (Context) this.primary;
                    params.put(ramKey, ValueEncoder.encode(String.valueOf(DeviceInfo.getTotalRam(context))));
                    params.put(ValueEncoder.encode("isCharging"), ValueEncoder.encode(String.valueOf(DeviceInfo.isCharging(context))));
                    String chargingKey = ValueEncoder.encode("chargingType");
                    Intent intent = ContextUtils.registerReceiver("android.intent.action.BATTERY_CHANGED", context, null);
                    // Reports the plugged extra of the battery status intent, or -1 when no intent
                    // comes back or the extra is missing.
                    params.put(chargingKey, ValueEncoder.encode(String.valueOf(intent != null ? intent.getIntExtra("plugged", -1) : -1)));
                    params.put(ValueEncoder.encode("airplaneMode"), ValueEncoder.encode(String.valueOf(DeviceInfo.isAirplaneModeOn(context))));
                    params.put(ValueEncoder.encode("stayOnWhenPluggedIn"), ValueEncoder.encode(String.valueOf(DeviceInfo.isStayOnWhilePluggedIn(context))));
                    responder.respond(true, successCallback, params);
                } else {
                    NetworkLogger.info("i", "unhandled API request " + request);
                }
                return;
            }
            default: {
                JSONObject json = new JSONObject(request);
                String functionName = json.optString("functionName");
                JSONObject functionParams = json.optJSONObject("functionParams");
                String successCallback = json.optString("success");
                String failCallback = json.optString("fail");
                if ("updateToken".equals(functionName)) {
                    ParamsBuilder params = new ParamsBuilder();
                    try {
                        Object updaterState = ((TokenUpdater) this.primary).state;
                        // The incoming function params are saved under the key ctgp. On success
                        // the reply carries an empty params object.
                        ConfigStore.save("ctgp", functionParams);
                        responder.respond(true, successCallback, params);
                    } catch (Exception e) {
                        CrashReporter.instance.report(e);
                        ErrorCategory.INTERNAL.log(e.toString());
                        NetworkLogger.info("u", "updateToken exception " + e.getMessage());
                        responder.respond(false, failCallback, params);
                    }
                } else if ("getToken".equals(functionName)) {
                    try {
                        Object providerState = ((TokenProvider) this.secondary).state;
                        String[] fieldNames = TokenFields.NAMES;
                        Context context = ContextHolder.getInstance().getContext();
                        JSONObject token = TokenBuilder.INSTANCE.build(context);
                        // adunit_data is removed before filtering, and filtering keeps only the
                        // names in TokenFields.NAMES.
                        token.remove("adunit_data");
                        JSONObject filtered = JsonUtils.filter(token, fieldNames);
                        JSONObject md = filtered.optJSONObject("md");
                        UuidMapper.process(md);
                        // The processed md object is written back only when the filtered token had
                        // one.
                        if (md != null) {
                            filtered.put("md", md);
                        }
                        Iterator<String> keys = filtered.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            Object value = filtered.get(key);
                            // Only string values are encoded. Numbers, booleans and nested objects
                            // pass through unchanged.
                            if (value instanceof String) {
                                String text = (String) value;
                                String encoded = "";
                                try {
                                    // URLEncoder turns a space into a plus sign, and the replace
                                    // changes it to %20. For example, "a b" becomes "a+b" and then
                                    // "a%20b". If encoding fails, the value becomes an empty
                                    // string.
                                    encoded = URLEncoder.encode(text, "UTF-8").replace("+", "%20");
                                } catch (UnsupportedEncodingException e2) {
                                    CrashReporter.instance.report(e2);
                                }
                                filtered.put(key, encoded);
                            }
                        }
                        responder.respondJson(successCallback, filtered, true);
                    } catch (Exception e3) {
                        CrashReporter.instance.report(e3);
                        String message = e3.getMessage();
                        // The failure reply goes straight through the controller's bridge, not
                        // through responder.respond. It carries the fail callback name and the
                        // exception message.
                        JSONObject failure = new JSONObject();
                        try {
                            failure.put("fail", failCallback);
                        } catch (Exception e4) {
                            CrashReporter.instance.report(e4);
                        }
                        try {
                            failure.put("data", message);
                        } catch (Exception e5) {
                            CrashReporter.instance.report(e5);
                        }
                        ((WebController) responder.controller).bridge.send(failure.toString(), null, null, false);
                    }
                } else {
                    // Unknown function names are only logged. The caller gets no reply.
                    NetworkLogger.info("u", "unhandled API request " + request);
                }
                return;
            }
        }
    }

    public void sendEvents(List<String> list, String eventName) {
        EventSender eventSender = (EventSender) this.primary;
        String id = eventSender.id;
        // Sends one event per URL, all with the same event name and sender id. An empty list sends
        // nothing.
        for (String url : list) {
            Events events = Events.INSTANCE;
            Events.send(eventName, id, Events.build(url, eventSender.type, id, eventSender.label, "", "", "", ""));
        }
    }

    @Override
    public ScopeRegistry createRequest(Request request) {
        // Each request gets a new child scope of the registry in primary, with the request bound
        // under the name held in secondary.
        ScopeRegistry scope = ((ScopeRegistry) this.primary).newChildScope();
        scope.defineVariable((String) this.secondary, request);
        return scope;
    }

    @Override
    public void onReceive(PacketHolder packet, TimeAdjuster adjuster, TrackIds idGenerator) {
    }

    /**
     * Kind 22 ignores failures. Other kinds clear the queue's current task under the queue's own
     * lock.
     */
    @Override
    public void onFailure(Throwable th) {
        switch (this.kind) {
            case 22:
                return;
            default:
                TaskQueue queue = (TaskQueue) this.secondary;
                synchronized (queue) {
                    queue.current = null;
                    return;
                }
        }
    }

    @Override
    public void submitResult(Object result) {
        switch (this.kind) {
            case 22:
                ((RemoteService) result).sendRequest((String) this.primary, (ResultCallback) this.secondary);
                return;
            default:
                TaskQueue queue = (TaskQueue) this.secondary;
                synchronized (queue) {
                    // Clears the current task, puts the task held in primary back at the head of
                    // the pending deque, and starts the next task only while the queue state is 1.
                    // All of this happens under the queue lock.
                    queue.current = null;
                    ((ArrayDeque) queue.pending).addFirst((QueuedTask) this.primary);
                    if (queue.state == 1) {
                        queue.startNext();
                    }
                }
                return;
        }
    }

    @Override
    public void setAttribute(Object value, String name) {
        ConcurrentHashMap attributes = (ConcurrentHashMap) this.secondary;
        // ConcurrentHashMap rejects null values, so a null value removes the name instead.
        if (value != null) {
            attributes.put(name, value);
        } else {
            attributes.remove(name);
        }
    }

    @Override
    public Object getAttribute(String name) {
        // The local map is checked first, then the parent chain, recursively, until a value is
        // found or a parent is null.
        Object value = ((ConcurrentHashMap) this.secondary).get(name);
        if (value == null) {
            AttributeSource parent = (AttributeSource) this.primary;
            if (parent != null) {
                value = parent.getAttribute(name);
            }
        }
        return value;
    }

    @Override
    public ByteSource open() {
        AtomicInteger atomicInteger = ReaderStats.counter;
        // The inner source is opened again on every call. The stored bytes are read through a new
        // reader each time, and their length is given to the composite.
        ByteSource inner = ((Source) this.primary).open();
        byte[] bytes = (byte[]) this.secondary;
        ArrayByteReader reader = new ArrayByteReader(bytes);
        return new CompositeByteSource(reader, bytes.length, inner);
    }

    @Override
    public Object getWebViewInfo() {
        int major = ((VersionHolder) this.primary).major;
        int minor = ((VersionHolder) this.primary).minor;
        // The capacity is exact: major 3 and minor 1 give 1 + 1 + 1 = 3 characters for "3.1".
        StringBuilder stringBuilder = new StringBuilder(((String.valueOf(major).length() + 1) + String.valueOf(minor).length()));
        stringBuilder.append(major);
        stringBuilder.append(".");
        stringBuilder.append(minor);
        String version = stringBuilder.toString();
        // The session is returned only when both the name and the version are non-empty. Otherwise
        // a warning is logged and null is returned.
        if (TextUtils.isEmpty("Google")) {
            ErrorLog.warn("Name is null or empty");
        } else if (!TextUtils.isEmpty(version)) {
            return new WebViewSession(new ObjectHolder("Google", version), (WebView) this.secondary);
        } else {
            ErrorLog.warn("Version is null or empty");
        }
        return null;
    }

    @Override
    public TaskStatus startAsync(String target) {
        // Returns SUCCESS as soon as start returns, without waiting for the worker to finish.
        new Worker((Connector) this.primary, (Context) this.secondary, target).start();
        return TaskStatus.SUCCESS;
    }

    @Override
    public Object get() {
        // Each call builds a new service with its own wrapper and pool. Settings are read from the
        // primary supplier now, while the secondary supplier is passed on without being called.
        ValueWrapper wrapper = new ValueWrapper((byte) 17);
        ArrayPool pool = new ArrayPool((byte) 16);
        Settings settings = (Settings) ((Supplier) this.primary).get();
        Supplier supplier = (Supplier) this.secondary;
        Factory factory = Factory.DEFAULT;
        return new CompositeService(wrapper, pool, factory, settings, supplier);
    }

    @Override
    public void parsePat(ByteReader data) {
        TsPayloadTracker tracker = (TsPayloadTracker) this.secondary;
        SparseArray sparseArray = tracker.sections;
        // Accepts only table id 0 whose next byte has the section syntax bit set. The skip then
        // passes over the rest of the table header.
        if (data.readUnsignedByte() == 0 && (data.readUnsignedByte() & 128) != 0) {
            data.skipBytes(6);
            // Each program entry takes 4 bytes, so 8 bytes left gives 2 entries. Leftover bytes
            // short of 4 are not read.
            int count = data.bytesLeft() / 4;
            for (int i = 0; i < count; i++) {
                TsBitReader sectionReader = (TsBitReader) this.primary;
                data.readBytes(0, 4, sectionReader.data);
                sectionReader.setPosition(0);
                // Each entry holds a 16-bit program number, 3 reserved bits and a 13-bit PID.
                // Program number 0 is skipped without registering anything.
                int value = sectionReader.readBits(16);
                sectionReader.skipBits(3);
                if (value == 0) {
                    sectionReader.skipBits(13);
                } else {
                    value = sectionReader.readBits(13);
                    // Each PID gets at most one section reader, even when it appears in several
                    // entries or tables.
                    if (sparseArray.get(value) == null) {
                        sparseArray.put(value, new TsSection(new TsSectionFactory(tracker, value)));
                    }
                }
            }
            // Any section registered under key 0 is dropped once the table has been read.
            sparseArray.remove(0);
        }
    }

    @Override
    public void onLoadFailed(LoadError error) {
        try {
            String canonicalName = ((MediationAdapterHolder) this.secondary).adapter.getClass().getCanonicalName();
            int code = error.code;
            String message = error.message;
            String domain = error.domain;
            // The capacity adds each part's length to the lengths of the fixed texts between them,
            // so the builder does not have to grow.
            int capacity = String.valueOf(canonicalName).length() + 41 + String.valueOf(code).length() + 17
                    + String.valueOf(message).length() + 16 + String.valueOf(domain).length();
            AdLog.error(new StringBuilder(capacity).append(canonicalName).append("failed to load mediation ad: ErrorCode = ")
                    .append(code).append(". ErrorMessage = ").append(message).append(". ErrorDomain = ").append(domain).toString());
            MediationListener listener = (MediationListener) this.primary;
            // The listener is notified three times, in this order. A RemoteException from any call
            // stops the calls after it and is logged as a warning.
            listener.onAdFailedToLoadWithError(error.toParcel());
            listener.onAdFailedToLoadWithMessage(code, message);
            listener.onAdFailedToLoad(code);
        } catch (RemoteException e) {
            AdLog.warn("", e);
        }
    }

    /**
     * Ends the animator at once, then logs the cancelled operation only when verbose fragment
     * logging is on.
     */
    @Override
    public void onCancel() {
        ((Animator) this.primary).end();
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.v("FragmentManager", "Animator from operation " + (androidx.fragment.app.v) this.secondary + " has been canceled.");
        }
    }

    @Override
    public String toString() {
        // Kind 2 shows its attribute map, and kind 11 shows its lower and upper insets. Every
        // other kind uses Object.toString.
        switch (this.kind) {
            case 2:
                return ((ConcurrentHashMap) this.secondary).toString();
            case 11:
                return "Bounds{lower=" + (InsetsValue) this.primary + " upper=" + (InsetsValue) this.secondary + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Writes a new row whose __ver_status of 0 marks it as not yet verified. True is returned
     * whenever no exception is thrown.
     */
    public boolean insertVerifyOrder(String str, long j, OrderRecord orderRecord) {
        logDebug("插入一条待验证订单-开始");
        try {
            SQLiteDatabase openDatabase = openDatabase();
            String str2 = orderRecord.purchaseToken;
            String productToJson = productToJson(orderRecord);
            int i = orderRecord.state;
            int i2 = orderRecord.purchaseState;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("saveVerifyData insert orderid:");
            stringBuilder.append(str);
            stringBuilder.append(" create_time:");
            stringBuilder.append(j);
            stringBuilder.append(" state:");
            stringBuilder.append(i);
            stringBuilder.append(" purchaseState:");
            stringBuilder.append(i2);
            stringBuilder.append("purchase:");
            stringBuilder.append(productToJson);
            logDebug(stringBuilder.toString());
            ContentValues contentValues = new ContentValues();
            // The creation time stored here is the column that findEarliestFailedOrder sorts on.
            contentValues.put("__creattime", Long.valueOf(j));
            contentValues.put("__orderid", str);
            contentValues.put("__purchasetoken", str2);
            contentValues.put("__ver_status", Integer.valueOf(0));
            contentValues.put("__state", Integer.valueOf(i));
            contentValues.put("__skutype", orderRecord.productType);
            contentValues.put("__purchaseState", Integer.valueOf(i2));
            contentValues.put("__purchase", productToJson);
            openDatabase.insert("verorder_table", null, contentValues);
            closeDatabase();
            logDebug("插入一条待验证订单-完成");
            return true;
        } catch (Exception e) {
            String message = StringUtils.appendMessage(e, new StringBuilder("saveVerifyData insert error:"));
            if (SdkLog.enabled) {
                Log.w("SDK_Sample_DBAdapter", message);
            }
            return false;
        }
    }

    /**
     * Looks up the order id with a bound parameter and returns true if at least one row matches.
     * Any exception gives false.
     */
    public boolean isOrderStored(String str) {
        boolean z;
        logDebug("查询本地数据库是否存在订单-开始");
        try {
            SQLiteDatabase openDatabase = openDatabase();
            String str2 = "__orderid=?";
            logDebug("selectOneStartPucrchase whereClause:" + str2);
            Cursor query = openDatabase.query("verorder_table", new String[]{"__orderid"}, str2, new String[]{str}, null, null, null, null);
            if (query == null || query.getCount() <= 0) {
                z = false;
            } else {
                z = false;
                // Every matching row is logged. The result only records that at least one row was
                // seen.
                while (query.moveToNext()) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("查询本地数据库存在订单 orderid:");
                    stringBuilder.append(query.getString(query.getColumnIndex("__orderid")));
                    logDebug(stringBuilder.toString());
                    z = true;
                }
            }
            if (query != null) {
                try {
                    query.close();
                } catch (Exception e) {
                    logDebug("cursor.close error:" + e.getLocalizedMessage());
                }
            }
            closeDatabase();
            logDebug("查询本地数据库是否存在订单-结束");
            return z;
        } catch (Exception e2) {
            logDebug("select error:" + e2.getLocalizedMessage());
            return false;
        }
    }

    /**
     * Returns the oldest row whose __ver_status is 0, which insertVerifyOrder writes and
     * updateVerifyStatus changes to 1. The JSON holds its id, its purchase JSON and its creation
     * time as strings, or null when no row matches or the query fails.
     */
    public JSONObject findEarliestFailedOrder() {
        logDebug("查询最早验证失败订单-开始");
        try {
            SQLiteDatabase openDatabase = openDatabase();
            String str = "__ver_status='0'";
            logDebug("selectOneStartPucrchase whereClause:" + str);
            logDebug("selectOneStartPucrchase orderBy:__creattime asc");
            // Sorting by __creattime ascending with a limit of "1" yields only the oldest
            // unverified row.
            Cursor query = openDatabase.query("verorder_table", new String[]{"__orderid", "__purchase", "__creattime"}, str, null, null, null, "__creattime asc", String.valueOf(1));
            JSONObject result = null;
            if (query != null && query.getCount() > 0) {
                while (query.moveToNext()) {
                    String string = query.getString(query.getColumnIndex("__orderid"));
                    String string2 = query.getString(query.getColumnIndex("__purchase"));
                    String string3 = query.getString(query.getColumnIndex("__creattime"));
                    try {
                        JSONObject jSONObject = new JSONObject();
                        // The result is assigned before the puts, so a put that fails still
                        // returns the partly filled object.
                        result = jSONObject;
                        jSONObject.putOpt("__creattime", string3);
                        jSONObject.putOpt("__orderid", string);
                        jSONObject.putOpt("__purchase", string2);
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("当前查询最早验证失败订单,创建时间：");
                        stringBuilder.append(string3);
                        stringBuilder.append(" 订单id:");
                        stringBuilder.append(string);
                        stringBuilder.append(" 谷歌信息：");
                        stringBuilder.append(string2);
                        logDebug(stringBuilder.toString());
                        StringBuilder stringBuilder2 = new StringBuilder();
                        stringBuilder2.append("当前查询最早验证失败订单 json:");
                        stringBuilder2.append(jSONObject.toString());
                        logDebug(stringBuilder2.toString());
                    } catch (Exception e) {
                        logDebug("cursor error:" + e.getLocalizedMessage());
                    }
                }
            }
            if (query != null) {
                try {
                    query.close();
                } catch (Exception e2) {
                    logDebug("cursor.close error:" + e2.getLocalizedMessage());
                }
            }
            closeDatabase();
            logDebug("查询最早验证失败订单-结束");
            return result;
        } catch (Exception e22) {
            logDebug("select error:" + e22.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Marks the order's row as verified and overwrites its state, token, purchase state and
     * purchase JSON. True is returned even if no row has that order id.
     */
    public boolean updateVerifyStatus(String str, OrderRecord orderRecord) {
        logDebug("更新订单验证状态-开始");
        try {
            String str2 = orderRecord.purchaseToken;
            String productToJson = productToJson(orderRecord);
            int i = orderRecord.state;
            int i2 = orderRecord.purchaseState;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("updateVerStatus orderid:");
            stringBuilder.append(str);
            stringBuilder.append(" state:");
            stringBuilder.append(i);
            stringBuilder.append(" purchaseState:");
            stringBuilder.append(i2);
            stringBuilder.append("purchase:");
            stringBuilder.append(productToJson);
            logDebug(stringBuilder.toString());
            SQLiteDatabase openDatabase = openDatabase();
            ContentValues contentValues = new ContentValues();
            // Setting the status to 1 keeps this order out of later findEarliestFailedOrder
            // results.
            contentValues.put("__ver_status", Integer.valueOf(1));
            contentValues.put("__state", Integer.valueOf(i));
            contentValues.put("__purchasetoken", str2);
            contentValues.put("__purchaseState", Integer.valueOf(i2));
            contentValues.put("__purchase", productToJson);
            String whereClause = "__orderid=?";
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append("updateVerStatus whereClause:");
            stringBuilder2.append(whereClause);
            logDebug(stringBuilder2.toString());
            openDatabase.update("verorder_table", contentValues, whereClause, new String[]{str});
            closeDatabase();
            logDebug("更新订单验证状态-结束");
            return true;
        } catch (Exception e) {
            String message = StringUtils.appendMessage(e, new StringBuilder("updateVerStatus error:"));
            if (SdkLog.enabled) {
                Log.w("SDK_Sample_DBAdapter", message);
            }
            return false;
        }
    }
}
