/*
 * A multi-role holder: each constructor sets type and stores up to two objects in primary and
 * secondary, and each interface method casts those fields to the types its role needs. A method is
 * only meaningful on an instance built for its role; on any other instance the casts fail. The
 * roles include config parsing, billing acknowledgement and order verification, remote callback
 * messages, session status checks, ad events posted to AdManager's handler, timed cue lookup,
 * bottom-sheet inset handling, atomic file opening, transport-stream table parsing and extractor
 * creation. toString and dispatchEvent are the only methods that switch on type.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaggedHolder implements AcknowledgePurchaseResponseListener,
        TimedEventSource, AdStateListener, BatchAdListener,
        ResponseCallback, AdLifecycleListener, ConnectionCallback,
        OnCompleteListener, AdTouchListener, ClickListener,
        AdVisibilityListener, ErrorListener, ContentHandler,
        CustomAdHandler {
    // Selects which role this instance plays; set by each constructor.
    public final byte type;
    /**
     * First payload, whose meaning depends on type. The (Object, byte) constructor leaves it null.
     */
    public Object primary;
    /**
     * Second payload, fixed at construction by every constructor.
     */
    public final Object secondary;

    /**
     * Parses the providerOrder, providerSettings, configurations and experiments sections of
     * configSource.data. Each missing section is replaced by an empty JSONObject, so the later
     * lookups never work on null.
     */
    public TaggedHolder(final ConfigSource configSource) {
        this.type = 8;
        configSource.getClass();
        this.primary = configSource;

        final JSONObject providerOrderJson = configSource.data.optJSONObject("providerOrder");
        final JSONObject providerOrder = providerOrderJson != null ? providerOrderJson : new JSONObject();

        final ProviderType[] providerTypes = ProviderType.values();
        final int capacity = MapUtils.mapCapacity(providerTypes.length);
        // The map's capacity is derived from the enum size, with 16 as the floor.
        final Map providerListeners = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        // One ProductListener per ProviderType value, in enum order. A provider with no entry in
        // providerOrder gets a listener over an empty object.
        for (final ProviderType providerType : providerTypes) {

            final String key = ProviderNames.keyOf(providerType);
            JSONObject providerJson = providerOrder.optJSONObject(key);
            providerJson = providerJson != null ? providerJson : new JSONObject();
            providerListeners.put(providerType, new ProductListener(providerJson));
        }

        final JSONObject providerSettingsJson = configSource.data.optJSONObject("providerSettings");
        final var providerSettings = providerSettingsJson != null ? providerSettingsJson : new JSONObject();
        final KeySequence keySequence =
                KeyIterables.asSequence(providerSettings.keys()
        );
        final LinkedHashMap settingsByName = new LinkedHashMap<>();

        // Each settings key must map to a JSON object. Otherwise getJSONObject throws
        // JSONException, which sneakyThrow rethrows unchecked, and construction fails.
        for (final Iterator iterator = keySequence.iterator(); iterator.hasNext();) {
            final String name = (String) iterator.next();

            final JSONObject settingJson;
            try {
                settingJson = providerSettings.getJSONObject(name);
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
            final var providerSetting = new ProviderSetting(name, settingJson);

            final var pair = new NameValuePair(name, providerSetting);

            settingsByName.put(pair.name, pair.value);
        }

        final Map settings = MapUtils.toReadOnlyMap(settingsByName);


        // Parents are linked in a second pass, after every setting exists, so a parent can be
        // declared before or after its child. An unknown parentKey leaves parent null, because
        // Map.get returns null.
        for (final Map.Entry entry : (Set<Map.Entry>) settings.entrySet()) {
            final String key = (String) entry.getKey();
            final ProviderSetting setting = (ProviderSetting) entry.getValue();
            if (setting.hasParent && setting.parentName.length() > 0) {
                setting.parent = (ProviderSetting) settings.get(setting.parentKey);
            }

        }

        final var configurationsJson = configSource.data.optJSONObject("configurations");
        final var configurations = configurationsJson != null ? configurationsJson : new JSONObject();
        // Only the configurations section is kept on the instance, as secondary.
        this.secondary = new ConfigurationsHolder(configurations);
        final var experimentsJson = configSource.data.optJSONObject("experiments");
        final var experiments = experimentsJson != null ? experimentsJson : new JSONObject();
    }

    /**
     * Logs the purchase's product list with the billing response code. Example: products [gold]
     * with code 0 log "[gold]_[acknowledgePurchase]: 0".
     */
    @Override
    public final void onAcknowledgePurchaseResponse(final BillingResult billingResult) {
        final BillingManager billingManager = (BillingManager) this.secondary;
        final var purchase = (Purchase) this.primary;
        final var string = purchase.getProducts().toString();
        final var sb = string + "_[acknowledgePurchase]: " + billingResult.getResponseCode();
        BillingManager.logDebug(sb);
        billingResult.getResponseCode();
    }

    @Override
    public final JSONObject getConfigJson() {
        return ((AdController) this.primary).buildConfigJson();
    }

    @Override
    public final JSONObject getRawJson() {
        return ((AdController) this.primary).buildRawJson();
    }

    /**
     * Sends an ErrorParcel on transaction 2. The throwable's own message is used unless it is null
     * or empty, in which case the message from ErrorMapper is used. The code always comes from
     * ErrorMapper. With a null secondary nothing is sent.
     */
    @Override
    public final void reportError(Throwable th) {
        final RemoteCallbackHolder remoteCallbackHolder = (RemoteCallbackHolder) this.secondary;
        if (remoteCallbackHolder != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                final ErrorDetails errorDetails = ErrorMapper.map(th);
                String message = th.getMessage();
                if (StringChecks.isNullOrEmpty(message)) {
                    message = errorDetails.message;
                }
                final ErrorParcel errorParcel = new ErrorParcel(message, errorDetails.code);
                Parcel parcel = remoteCallbackHolder.obtainParcel();
                ParcelUtils.writeParcelable(parcel, errorParcel);
                remoteCallbackHolder.transact(parcel, 2);
            } catch (RemoteException remoteException) {
                // A failed call to the remote client is only logged as a warning.
                LogUtil.warn("Service can't call client", remoteException);
            }
        }
    }

    @Override
    public final Object evaluate() {
        // Decides from a status bundle whether the session still needs handling. It returns true
        // for session id 0 (also what Bundle.getInt gives when the key is absent) or for an
        // unknown id, and false when the stored state is 6.
        SessionManager sessionManager = (SessionManager) this.primary;
        Bundle bundle = (Bundle) this.secondary;
        HashMap<Integer, SessionInfo> map = sessionManager.sessions;
        int sessionId = bundle.getInt("session_id");
        if (sessionId != 0 && map.containsKey(Integer.valueOf(sessionId))) {
            SessionInfo sessionInfo = map.get(Integer.valueOf(sessionId));
            if (sessionInfo.details.state == 6) {
                return false;
            }
            ArrayList<String> packNames = bundle.getStringArrayList("pack_names");
            // A known session must name at least one pack; only the first pack's status is
            // compared below.
            if (packNames == null || packNames.isEmpty()) {
                throw new SessionException("Session without pack received.");
            }
            // The result is true unless StatusUtils reports the stored state and the incoming
            // status as finished. The status key is built from "status" and the first pack name.
            return !StatusUtils.isFinished(sessionInfo.details.state, bundle.getInt(StatusKeys.keyFor("status", packNames.get(0))));
        }
        return true;
    }

    /**
     * The lifecycle hooks here do no work in this role.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStateChanged(String placement, String provider, AdRequest adRequest, AdCallback adCallback) {
        // The three StateRunnable posts differ only in this byte: 0 here, 1 in onBatchStarted and
        // 2 in onBatchDone. The runnable is built even when primary is null, but it is only posted
        // when primary is set.
        final StateRunnable stateRunnable = new StateRunnable(this, adCallback, adRequest, (byte) 0);
        if (((AdManager) this.primary) != null) {
            AdManager.handler.post(stateRunnable, 0L);
        }
    }

    @Override
    public final void onBatchLoaded(AdRequest adRequest, HashMap map, AdCallback adCallback) {
        // Batch loads post a BatchRunnable carrying the result map instead of the request.
        final BatchRunnable batchRunnable = new BatchRunnable(this, adCallback, map, (byte) 18);
        if (((AdManager) this.primary) != null) {
            AdManager.handler.post(batchRunnable, 0L);
        }
    }

    @Override
    public final void onBatchStarted(AdRequest adRequest, HashMap map, AdCallback adCallback) {
        final StateRunnable stateRunnable = new StateRunnable(this, adCallback, adRequest, (byte) 1);
        if (((AdManager) this.primary) != null) {
            AdManager.handler.post(stateRunnable, 0L);
        }
    }

    @Override
    public final void onBatchDone(AdRequest adRequest, HashMap map, AdCallback adCallback) {
        final StateRunnable stateRunnable = new StateRunnable(this, adCallback, adRequest, (byte) 2);
        if (((AdManager) this.primary) != null) {
            AdManager.handler.post(stateRunnable, 0L);
        }
    }

    @Override
    public final void onReady(String placement, String reportedProvider, AdRequest adRequest, AdCallback adCallback) {
        // The provider reported comes from secondary, not the reportedProvider argument, and the
        // format is always Banner.
        final String adUnitId = adRequest.adUnitId;
        final String provider = (String) this.secondary;
        adCallback.onAdReady(AdFormat.Banner, adUnitId, provider);
    }

    @Override
    public final void onAdLoadFailed(MediationError mediationError) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            final String canonicalName = ((AdTarget) this.secondary).getClass().getCanonicalName();
            int code = mediationError.code;
            String message = mediationError.message;
            String domain = mediationError.domain;

            // The capacity adds the lengths of the fixed texts (41, 17 and 16 characters) to the
            // variable parts. String.valueOf turns a null class name or message into "null". There
            // is no space between the class name and "failed".
            LogUtil.debug(new StringBuilder(String.valueOf(canonicalName).length() + 41 + String.valueOf(code).length() + 17 + String.valueOf(message).length() + 16 + String.valueOf(domain).length()).append(canonicalName).append("failed to load mediation ad: ErrorCode = ").append(code).append(". ErrorMessage = ").append(message).append(". ErrorDomain = ").append(domain).toString());
            ClientAdListener listener = (ClientAdListener) this.primary;
            // The listener receives the response info first, then the code-and-message callback,
            // then the code-only callback.
            listener.setLoadInfo(mediationError.getResponseInfo());
            listener.onLoadFailed(code, message);
            listener.onLoadFailedCode(code);
        } catch (RemoteException e) {
            LogUtil.error("", e);
        }
    }

    @Override
    public final void onLoadCancelled(AdRequest adRequest) {
    }

    @Override
    public final int getEventTimeCount() {
        return ((ArrayList) this.secondary).size();
    }

    @Override
    public final long getEventTime(int index) {
        ArrayList times = (ArrayList) this.secondary;
        // The index must lie in [0, size); anything else fails the argument check.
        Checks.checkArgument(index >= 0);
        Checks.checkArgument(index < times.size());
        return ((Long) times.get(index)).longValue();
    }

    @Override
    public final List getCues(long timeUs) {
        // The cue lists in primary run parallel to the times in secondary. -1 from the floor
        // search gives the immutable empty list; any other index selects the cue list at the same
        // position.
        int index = SearchUtils.binarySearchFloor((ArrayList) this.secondary, timeUs, false);
        return index == -1 ? Collections.EMPTY_LIST : (List) ((ArrayList) this.primary).get(index);
    }

    /**
     * Returns the index of the first time strictly greater than timeUs, or -1. The list must be sorted
     * ascending. For times [10, 20, 20, 30]: timeUs = 20 gives 3, 25 gives 3, 30 gives -1.
     */
    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        ArrayList times = (ArrayList) this.secondary;
        Long time = timeUs;
        int index = Collections.binarySearch(times, time);
        if (index < 0) {
            // Collections.binarySearch returns -(insertion point) - 1 on a miss, and ~ recovers
            // the insertion point. For [10, 20, 30], timeUs 25 gives -3, and ~ gives 2.
            index = ~index;
        } else {
            // Step past every entry equal to the searched time.
            int size = times.size();
            while (++index < size && ((Comparable) times.get(index)).compareTo(time) == 0) {
            }
        }
        // An index equal to the list size means no later time exists.
        return index < times.size() ? index : -1;
    }

    /**
     * Decodes the body as UTF-8, decrypts it with SignUtils and parses the JSON. Code 200 copies
     * purchase data into the OrderRecord, code 100 carries a new request token, and any other code
     * is only logged. Every path that does not throw reports to the checker.
     */
    @Override
    public final void onResponse(ServerResponse serverResponse) {
        try {
            final byte[] responseBody = serverResponse.body;

            final String string = new String(responseBody, "utf-8");

            final String decrypt = SignUtils.decrypt(string);

            BillingOrderChecker.log("[send] respContent==>".concat(decrypt));
            final JSONObject jSONObject = new JSONObject(decrypt);

            final int code = jSONObject.optInt("code");

            String orderId = ((OrderRecord) this.primary).orderId;

            String purchaseToken = ((OrderRecord) this.primary).purchaseToken;

            String requestToken = ((OrderRecord) this.primary).requestToken;
            // purchaseState stays -1 unless a 200 response carries a data object.
            int purchaseState = -1;

            if (code != 200) {
                if (code == 100) {
                    final String stringData = jSONObject.optString("data");

                    // optString returns "" rather than null when data is missing. The record is
                    // updated only for a non-empty value, but this local token, possibly "", is
                    // still what gets reported.
                    requestToken = stringData;

                    if (requestToken != null && !TextUtils.isEmpty(stringData)) {
                        ((OrderRecord) this.primary).requestToken = stringData;

                        final int hashCode = ((OrderRecord) this.primary).hashCode();
                        BillingOrderChecker.log("VERIFY requestToken order 地址：" + hashCode + " requestToken:" + stringData);
                    }
                } else {
                    final String msg = jSONObject.optString("msg");
                    BillingOrderChecker.log("[onResponse] code==>" + code + " , msg==>" + msg + ", next will check order again with google");
                }
            } else {
                final JSONObject jSONObject2 = jSONObject.optJSONObject("data");
                if (jSONObject2 != null) {

                    jSONObject2.optString("orderId", orderId);

                    // purchaseToken falls back to the record's own token when the field is absent.
                    purchaseToken = jSONObject2.optString("purchaseToken", purchaseToken);

                    final int purchaseState2 = jSONObject2.optInt("purchaseState");
                    purchaseState = purchaseState2;

                    final var orderRecord = (OrderRecord) this.primary;
                    // A missing purchaseType becomes 2.
                    orderRecord.purchaseType = jSONObject2.optInt("purchaseType", 2);
                    if ("inapp".equals(((OrderRecord) this.primary).productType)) {
                        // For inapp products a missing consumptionState defaults to 1 when
                        // SdkLog.autoConsume is set, and to 0 otherwise.
                        int defaultSettingValue = SdkLog.autoConsume ? 1 : 0;
                        ((OrderRecord) this.primary).consumptionState = jSONObject2.optInt("consumptionState", defaultSettingValue);
                    } else {
                        // For other product types, missing time fields read as 0 and a missing
                        // autoRenewing reads as false.
                        final long startTimeMillis = jSONObject2.optLong("startTimeMillis");
                        final long expiryTimeMillis = jSONObject2.optLong("expiryTimeMillis");
                        boolean autoRenewing;

                        final long serverTimeMillis = jSONObject2.optLong("serverTimeMillis");

                        autoRenewing = jSONObject2.optBoolean("autoRenewing");

                        final OrderRecord orderRecord2 = (OrderRecord) this.primary;
                        orderRecord2.startTimeMillis = startTimeMillis;
                        orderRecord2.expiryTimeMillis = expiryTimeMillis;
                        orderRecord2.serverTimeMillis = serverTimeMillis;
                        orderRecord2.autoRenewing = autoRenewing;
                    }
                }
            }

            var checker = (BillingOrderChecker) this.secondary;
            checker.onVerifyResult(code, purchaseState, purchaseToken, requestToken);
        } catch (Exception e) {

            // Any failure while decoding, decrypting or parsing drops the order from pendingOrders
            // by purchase token. hasFailed is static, so it is shared by every checker and set
            // only when this checker has a listener.
            e.printStackTrace();
            final String token = ((OrderRecord) this.primary).purchaseToken;

            var checker = (BillingOrderChecker) this.secondary;
            checker.pendingOrders.remove(token);
            final String failedOrderId = ((OrderRecord) this.primary).orderId;
            var message = e.getMessage();
            BillingOrderChecker.log("订单结果处理异常 移除验证订单 orderid:" + failedOrderId + " " + message);
            if (((BillingOrderChecker) this.secondary).listener != null) {
                BillingOrderChecker.hasFailed = true;
            }
        }
    }

    /**
     * A transport failure gets the same cleanup as a processing failure: the purchase token is
     * removed from pendingOrders, and hasFailed is set when a listener exists.
     */
    @Override
    public final void onFailure(IOException iOException) {
        iOException.printStackTrace();
        BillingOrderChecker.log("[onFailure]: " + iOException.getMessage());
        final var token = ((OrderRecord) this.primary).purchaseToken;
        var checker = (BillingOrderChecker) this.secondary;
        checker.pendingOrders.remove(token);
        final String s = "提交订单失败 移除验证订单 orderid:" + ((OrderRecord) this.primary).orderId;
        BillingOrderChecker.log(s);
        if (((BillingOrderChecker) this.secondary).listener != null) {
            BillingOrderChecker.hasFailed = true;
        }
    }

    @Override
    public final void onComplete(Task task) {
        // Whatever the task's outcome, its completion source leaves the dispatcher's pending set
        // under the dispatcher's lock.
        TaskDispatcher executorPool = (TaskDispatcher) this.primary;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.secondary;
        synchronized (executorPool.lock) {
            executorPool.pendingSources.remove(taskCompletionSource);
        }
    }

    @Override
    public final Object decrypt(EncryptedPayload encryptedPayload) throws GeneralSecurityException {
        // Decrypts the ciphertext with the keyset's primary entry. Security exceptions propagate
        // to the caller.
        return ((CipherWrapper) this.primary).decryptBytes(encryptedPayload.ciphertext, ((KeysetHolder) this.secondary).getPrimary());
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsets) {
        // The snapshot holds the padding captured earlier. Insets are added to those saved values,
        // not to the current padding, so repeated inset passes do not stack.
        SheetHolder sheetHolder = (SheetHolder) this.primary;
        final var paddingSnapshot = (PaddingSnapshot) this.secondary;
        final var start = paddingSnapshot.start;
        final var end = paddingSnapshot.end;
        final var bottom = paddingSnapshot.bottom;

        final var windowInsetsHolder = ((WindowInsetsHolder) windowInsets.holder);
        final var insets = windowInsetsHolder.getInsets(7);
        final var gestureInsets = windowInsetsHolder.getInsets(32);
        final var bottomSheetBehavior = (BottomSheetBehavior) sheetHolder.behavior;
        final var topInset = insets.top;
        bottomSheetBehavior.w = topInset;
        final var isLayoutRtl = ViewCompatUtil.isLayoutRtl(view);
        var paddingBottom = view.getPaddingBottom();

        var paddingLeft = view.getPaddingLeft();

        var paddingRight = view.getPaddingRight();

        final var followsBottomInset = bottomSheetBehavior.o;

        final var leftInset = insets.left;

        final var rightInset = insets.right;

        // Bottom padding becomes the saved bottom plus the bottom inset. Example: 12 + 48 = 60.
        if (followsBottomInset) {
            final var bottomInset = windowInsets.getBottomInset();
            paddingBottom = bottom + bottomInset;
            bottomSheetBehavior.v = bottomInset;
        }
        if (bottomSheetBehavior.p) {
            // In right-to-left layout the left side uses the saved end padding and the right side
            // the saved start. Example: RTL, start 8, end 16, left inset 0 gives paddingLeft 16.
            paddingLeft = leftInset + (isLayoutRtl ? end : start);
        }
        if (bottomSheetBehavior.q) {
            paddingRight = rightInset + (!isLayoutRtl ? end : start);
        }
        final var marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // setLayoutParams, which requests a new layout, is called only when at least one margin
        // actually changed.
        var marginUpdated = false;
        if (bottomSheetBehavior.s) {
            if (marginLayoutParams.leftMargin != leftInset) {
                marginUpdated = true;
                marginLayoutParams.leftMargin = leftInset;
            }
        }
        if (bottomSheetBehavior.t) {
            if (marginLayoutParams.rightMargin != rightInset) {
                marginUpdated = true;
                marginLayoutParams.rightMargin = rightInset;
            }
        }
        if (bottomSheetBehavior.u) {
            if (marginLayoutParams.topMargin != topInset) {
                marginLayoutParams.topMargin = topInset;
                marginUpdated = true;
            }
        }
        if (marginUpdated) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding is kept as is; only the left, right and bottom values computed above are
        // applied.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        final var draggable = sheetHolder.isDraggable;
        if (draggable) {
            bottomSheetBehavior.m = gestureInsets.bottom;
        }
        // The behavior's I() is called only when the bottom inset or the gesture inset was applied
        // above.
        if (followsBottomInset || draggable) {
            bottomSheetBehavior.I();
        }
        return windowInsets;
    }

    @Override
    public final void onDataReady(DataSink dataSink, DataSpec dataSpec, DataReader dataReader) {
    }

    @Override
    public final void sendMessage(Object obj) {
        // Sends the message string followed by the client info on transaction 1. With a null
        // secondary nothing is sent, and a RemoteException is logged as a warning.
        final BaseBinderProxy binder = (RemoteCallbackHolder) this.secondary;
        final String message = (String) obj;
        if (binder != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                final var clientInfo = (ClientInfo) this.primary;
                Parcel parcel = binder.obtainParcel();
                parcel.writeString(message);
                ParcelUtils.writeParcelable(parcel, clientInfo);
                binder.transact(parcel, 1);
            } catch (RemoteException e) {
                LogUtil.warn("Service can't call client", e);
            }
        }
    }

    @Override
    public final void onConfigLoaded(JSONObject jSONObject) {
    }

    @Override
    public final void onInit(Context context) {
    }

    @Override
    public final void onShutdown(Context context) {
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
        ((AdController) this.primary).onTouch(null, motionEvent);
    }

    @Override
    public final void onSkip(AdRequest adRequest) {
    }

    /**
     * Does nothing unless the connectivity holder is enabled. It writes connectionType into the
     * caller's own JSONObject, then dispatches a connectionInfoChanged event carrying that
     * object's string form.
     */
    public final void onConnectionChanged(String networkType, JSONObject connectionInfo) {
        if (((ConnectivityManagerHolder) this.secondary).enabled) {
            try {
                connectionInfo.put("connectionType", networkType);
                final var connectionManagerHolder = (ConnectivityManagerHolder) this.secondary;
                DelayFunction.log(connectionManagerHolder.tag, "device connection info changed: ".concat(connectionInfo.toString()));

                final String eventName = "connectionInfoChanged";
                final String infoKey = "connectionInfo";
                var params = ConnectivityManagerHolder.createParams(
                        infoKey, connectionInfo.toString(),
                        null, null, null,
                        null, null, null, null, false
                );

                var event = ConnectivityManagerHolder.createEvent(eventName, params);
                connectionManagerHolder.dispatch(event);
            } catch (JSONException e) {
                ErrorReporter.instance.report(e);
                LogLevel.INTERNAL.record(e.toString());
            }
        }
    }

    public final boolean isEnabled(int featureId) {
        return ((SparseBoolHolder) this.primary).values.get(featureId);
    }

    public final String toString() {
        // Only the reward role (type 6) has its own text, "adUnitId: " followed by the unit id and
        // the reward data. Every other type uses Object's form.
        switch (this.type) {
            case 6: {
                final RewardData rewardData = (RewardData) this.primary;
                return Strings.concat("adUnitId: ", (String) this.secondary, " ", rewardData != null ? rewardData.toString() : null);
            }
            default:
                return super.toString();
        }
    }

    public final String getCurrencyCode() {
        RewardData rewardData = (RewardData) this.primary;
        // With no reward data the currency is the empty string and getAmount returns 0.
        return rewardData != null ? rewardData.currency : "";
    }

    public final int getAmount() {
        RewardData rewardData = (RewardData) this.primary;
        if (rewardData != null) {
            return rewardData.amount;
        }
        return 0;
    }

    /**
     * Looks up the extractor constructor under the lock on the secondary flag. A
     * ClassNotFoundException sets the flag, so later calls return null without another lookup. Any
     * other lookup error is thrown as a RuntimeException and leaves the flag unset.
     */
    public final Extractor createExtractor(Object... args) {
        Constructor constructor;
        synchronized (((AtomicBoolean) this.secondary)) {
            if (((AtomicBoolean) this.secondary).get()) {
                constructor = null;
            } else {
                try {
                    constructor = ((SwitchingDispatcher) this.primary).createExtractorConstructor();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) this.secondary).set(true);
                    constructor = null;
                } catch (Exception e2) {
                    throw new RuntimeException("Error instantiating extension", e2);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            // Instantiation runs outside the lock. A failure is logged and yields null instead of
            // an exception.
            return (Extractor) constructor.newInstance(args);
        } catch (Exception e3) {
            ExtractorLog.error("Unexpected error creating extractor", e3);
            return null;
        }
    }

    /**
     * The requested padding is stored in e, and each side of rect d is added before calling
     * CardView.a. Example: left 4 with d.left 2 passes 6.
     */
    public final void setCardPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.secondary;
        cardView.e.set(left, top, right, bottom);
        Rect rect = cardView.d;
        CardView.a(cardView, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom);
    }

    @Override
    public final void onPacket(TsPacket packet) {
        TsPayloadTracker tracker = (TsPayloadTracker) this.secondary;
        SparseArray sparseArray = tracker.sections;
        TsBitReader reader = (TsBitReader) this.primary;
        // Parsing stops unless the table id byte is 0 and the next byte has its top bit (0x80)
        // set. Six more header bytes are then skipped.
        if (packet.nextUnsignedByte() != 0) {
            return;
        }
        if ((packet.nextUnsignedByte() & 128) == 0) {
            return;
        }
        packet.skipBytes(6);
        // Each entry is 4 bytes, and integer division drops any remainder. Example: 10 bytes left
        // gives 2 entries.
        int entryCount = packet.bytesLeft() / 4;
        for (int i = 0; i < entryCount; i++) {
            packet.readBytes(reader.data, 0, 4);
            reader.setPosition(0);
            // Each entry holds a 16-bit program number, 3 skipped bits and a 13-bit PID. Entries
            // with program number 0 have their PID skipped.
            int programNumber = reader.readBits(16);
            reader.skipBits(3);
            if (programNumber == 0) {
                reader.skipBits(13);
            } else {
                int pid = reader.readBits(13);
                // A PID already present keeps its section, so a repeated table adds nothing and
                // sectionCount counts distinct PIDs.
                if (sparseArray.get(pid) == null) {
                    sparseArray.put(pid, new TsSection(new TsSectionFactory(tracker, pid)));
                    tracker.sectionCount++;
                }
            }
        }
        // The entry under key 0 is removed after each parsed table, even when the loop added
        // nothing.
        sparseArray.remove(0);
    }

    public TaggedHolder(Context context, String name) {
        this.type = 7;
        context.getClass();
        // One editor is taken here and kept for the object's lifetime.
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.primary = sharedPreferences;
        // The editor is the only thing stored in secondary for this role.
        this.secondary = sharedPreferences.edit();
    }

    public TaggedHolder(SparseBoolHolder sparseBoolHolder, final SparseArray viewRecords) {
        this.type = 1;
        this.primary = sparseBoolHolder;
        // Every key of the holder's values must have a ViewRecord in viewRecords. A missing one
        // makes getClass throw a NullPointerException and fails construction.
        final var sparseArray = new SparseArray(sparseBoolHolder.values.size());
        for (int i = 0; i < sparseBoolHolder.values.size(); i++) {
            final var adTypeId = sparseBoolHolder.keyAt(i);
            final ViewRecord viewRecord = (ViewRecord) viewRecords.get(adTypeId);
            viewRecord.getClass();

            sparseArray.append(adTypeId, viewRecord);
        }

        this.secondary = sparseArray;
    }

    public final AtomicFileWriter openAtomicFile() throws IOException {
        final File backupFile = (File) this.secondary;
        final File baseFile = (File) this.primary;
        // When both files exist, the base is deleted and the backup is kept. When only the base
        // exists, it is renamed to the backup, and a failed rename is only logged.
        if (baseFile.exists()) {
            if (backupFile.exists()) {
                baseFile.delete();
            } else if (!baseFile.renameTo(backupFile)) {
                AdjustProbe.warn("AtomicFile", "Couldn't rename file " + baseFile + " to backup file " + backupFile);
            }
        }
        try {
            return new AtomicFileWriter(baseFile);
        } catch (FileNotFoundException e) {
            // If the writer cannot be created, the parent directories are made and the open is
            // retried once. A null parent, or mkdirs returning false (including when the
            // directories already exist), ends in an IOException.
            File parentFile = baseFile.getParentFile();
            if (parentFile == null || !parentFile.mkdirs()) {
                throw new IOException("Couldn't create " + baseFile, e);
            }
            try {
                return new AtomicFileWriter(baseFile);
            } catch (FileNotFoundException e2) {
                throw new IOException("Couldn't create " + baseFile, e2);
            }
        }
    }

    @Override
    public final void dispatchEvent() {
        switch (this.type) {
            case 21:
                // For type 21 the container is clicked only if the ad's extras hold a non-null
                // value for at least one click key. Null extras do nothing.
                ArrayHolder clickKeys = ClickKeys.keys;
                AdController adController = (AdController) this.primary;
                final var extras = adController.getExtras();
                if (extras == null) {
                    return;
                }
                var clicked = false;
                int i = 0;
                while (true) {
                    if (i < clickKeys.size) {
                        Object value = extras.get((String) clickKeys.get(i));
                        if (value != null) {
                            clicked = true;
                            break;
                        }
                        i++;
                    } else {
                        break;
                    }
                }

                // Only click when at least one of the keys is present.
                if (clicked) {
                    adController.onClick((ViewGroup) this.secondary);
                }
                break;
            default:
                // Every type other than 21 takes this branch: the serializable argument is written
                // as a strong interface and sent on transaction 1.
                ParcelableHolder parcelableHolder = (ParcelableHolder) this.primary;
                final SerializableArg serializableArg = (SerializableArg) this.secondary;
                BaseBinderProxy binder = (ParcelableArg) parcelableHolder.arg;
                Parcel parcel = binder.obtainParcel();
                ParcelUtils.writeStrongInterface(parcel, serializableArg);
                binder.transact(parcel, 1);
                break;
        }
    }

    public TaggedHolder(com.google.android.gms.common.a availability) {
        this.type = 16;
        // The SparseIntArray starts empty; the availability object is checked before it is stored.
        this.primary = new SparseIntArray();
        ObjectChecks.check(availability);
        this.secondary = availability;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // The connection result is not inspected. A generic failure reaches the callback while the
        // connection holder's lock is held.
        synchronized (((ConnectionHolder) this.secondary).lock) {
            ((ErrorCallback) this.primary).onError(new RuntimeException("Connection failed."));
        }
    }

    public TaggedHolder(AdConfig adConfig, ClientAdListener adListener2, AdTarget adTarget) {
        this.type = 18;
        // Stores the pair that onAdLoadFailed reads back: the listener in primary and the target
        // in secondary.
        this.primary = adListener2;
        this.secondary = adTarget;
    }

    public TaggedHolder(ArrayHolder arrayHolder, int[] iArr) {
        this.type = 25;
        this.primary = ArrayConverter.convert(arrayHolder);
        this.secondary = iArr;
    }

    public TaggedHolder(ConnectivityManagerHolder connectivityManagerHolder, JSONObject policy, Context context) {
        this.type = 0;
        this.secondary = connectivityManagerHolder;
        Object adapter;
        // Strategy 1 always picks MultiHandler. Otherwise StateHolder is used only when
        // ACCESS_NETWORK_STATE is granted (checkCallingOrSelfPermission returns 0), and
        // MultiHandler is the fallback.
        if (policy.optInt("connectivityStrategy") == 1) {
            adapter = new MultiHandler(this);
        } else if (context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
            adapter = new StateHolder(this);
        } else {
            adapter = new MultiHandler(this);
        }
        this.primary = adapter;
        final String adapterName = adapter.getClass().getSimpleName();
        DelayFunction.log(TaggedHolder.class.getSimpleName(), "created ConnectivityAdapter with strategy ".concat(adapterName));
    }

    public TaggedHolder(AdPlatformParams adPlatformParams, RemoteCallbackHolder remoteCallbackHolder, ClientInfo clientInfo) {
        this.type = 22;
        this.secondary = remoteCallbackHolder;
        this.primary = clientInfo;
    }

    public TaggedHolder(File file) {
        this.type = 2;
        this.primary = file;
        // The backup path appends ".bak", so "data/x.json" pairs with "data/x.json.bak".
        this.secondary = new File(file.getPath() + ".bak");
    }

    public TaggedHolder(SwitchingDispatcher switchingDispatcher) {
        this.type = 4;
        this.primary = switchingDispatcher;
        // The flag starts false, so the first createExtractor call attempts the lookup.
        this.secondary = new AtomicBoolean(false);
    }

    public TaggedHolder(Object obj, byte b) {
        this.type = b;
        this.secondary = obj;
    }

    public TaggedHolder(TsPayloadTracker tsPayloadTracker) {
        this.type = 10;
        this.secondary = tsPayloadTracker;
        // This 4-byte reader is refilled for every table entry in onPacket.
        this.primary = new TsBitReader(new byte[4], 4, (byte) 3);
    }

    public TaggedHolder(Object obj, Object obj2, byte b) {
        this.type = b;
        // The first object goes to secondary and the second to primary, the reverse of the
        // four-argument constructor below.
        this.secondary = obj;
        this.primary = obj2;
    }

    public TaggedHolder(Object primary, boolean flag, Object secondary, byte type) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    public TaggedHolder(String str, String adUnitId, int amount, String currency) {
        this.type = 6;
        // A null adUnitId throws from getClass before any field is set.
        adUnitId.getClass();
        this.primary = new RewardData(amount, currency);
        this.secondary = adUnitId;
    }

    @Override
    public final int getMode() {
        return 2;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The inferred T is unchecked, so no throws clause is needed. The RuntimeException return
        // type only lets callers write throw sneakyThrow(e); the method always throws.
        throw (T) thrown;
    }
}
