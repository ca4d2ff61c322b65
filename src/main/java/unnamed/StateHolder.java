/*
 * A single class whose instance plays one of several unrelated roles, chosen by the constructor
 * used and by `kind`. Each role puts its own objects into the three Object slots and casts them
 * back in the methods for that role. The roles are: watching network connectivity, handling
 * config-fetch results with retries and timed refreshes, handling billing signature-verification
 * results, reading styled attributes from a TypedArray, building an EAX key, measuring and sizing
 * widgets, describing a caller, printing a ValueNode chain, and showing an interstitial through an
 * adapter. A method called on an instance built for another role fails with a ClassCastException
 * or a NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class StateHolder
        implements NetworkWatcher, SignResultCallback, ListenerCall, InterstitialPresenter, ConfigRequestCallback {

    /* ── Fields ── */

    public static final ArrayPool sharedMarker = new ArrayPool((byte) 12);

    /** Selects which role this instance plays; the three slots below are interpreted accordingly. */
    public final byte kind;
    /**
     * Examples of slot use: kind 5 keeps the TypedArray here with the Context in secondary; kind 6
     * keeps the OrderRecord here with the BillingOrderChecker in tertiary; kind 0 keeps the
     * TaggedHolder here with a log tag in secondary.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * volatile makes a write from one thread visible to reads on other threads.
     */
    public static volatile StateHolder instance;

    /* ── Constructors ── */

    public StateHolder(final byte kind) {
        this.kind = kind;
        switch (kind) {
            case 3 -> {
            }
            case 7 -> {
                this.secondary = new ArrayList<>();
                this.primary = new ArrayList<>();
                this.tertiary = new ArrayList<>();
            }
            case 11 -> {
                this.secondary = null;
                this.primary = null;
                this.tertiary = null;
            }
            default -> this.primary = new AtomicBoolean(false);
        }
    }

    /**
     * Network-watcher role. The simple class name becomes the log tag used by both register and
     * unregister. tertiary stays null until registerCallback creates the callback.
     */
    public StateHolder(final TaggedHolder primary) {
        this.kind = 0;
        this.secondary = StateHolder.class.getSimpleName();
        this.primary = primary;
    }

    /**
     * Result-notification role. notifyListener later hands these three values to a ResultListener
     * in the same order.
     */
    public StateHolder(final ResultInfo primary, final String secondary,
                       final String tertiary) {
        this.kind = 9;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Signature-verification role. The OrderRecord is updated in place by onSignResponse, and the
     * checker in tertiary receives the outcome.
     */
    public StateHolder(final BillingOrderChecker tertiary, final OrderRecord primary,
                       final String secondary) {
        this.kind = 6;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    public StateHolder(final LinkedStage secondary, final LinkedStage primary,
                       final Object tertiary) {
        this.kind = 12;
        this.secondary = secondary;
        this.primary = primary;
        this.tertiary = tertiary;
    }

    /**
     * Styled-attribute role. The TypedArray should be released through recycleAttributes once
     * reading is done. loadFont later keeps a reusable TypedValue in tertiary.
     */
    public StateHolder(final Context secondary, final TypedArray primary) {
        this.kind = 5;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Layout role. A single WidgetMeasure is created here and reused by every measureLayout call.
     */
    public StateHolder(final WidgetContainer tertiary) {
        this.kind = 2;
        this.secondary = new ArrayList();
        this.primary = new WidgetMeasure();
        this.tertiary = tertiary;
    }

    /**
     * Both branches create a head ValueNode and point primary and tertiary at it. toString starts
     * from primary.next, so the head's own value is never printed.
     */
    public StateHolder(final String secondary, final byte kind) {
        this.kind = kind;
        switch (kind) {
            case 8 -> {
                this.primary = new ValueNode((byte) 19, false);
                this.tertiary = this.primary;
                this.secondary = secondary;
            }
            default -> {
                this.primary = new ValueNode((byte) 8, false);
                this.tertiary = this.primary;
                this.secondary = secondary;
            }
        }
    }

    /**
     * Parameters come in tertiary, secondary, primary order, the reverse of the slot names.
     */
    public StateHolder(final Object tertiary, final Object secondary,
                       final Object primary, final byte kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
        this.tertiary = tertiary;
    }

    /* ── Static constructors ── */

    public static StateHolder obtain(final Context context, final AttributeSet attrs,
                                     final int[] resId, final int defAttr) {
        // Passes 0 as the default style resource, so only defAttr and the attribute set supply
        // values.
        return new StateHolder(context,
                context.obtainStyledAttributes(attrs, resId, defAttr, 0));
    }

    /* ── Network callback registration ── */

    @Override
    public void unregisterCallback(final Context context) {
        // Does nothing if no callback was ever created. Unregistering a callback that
        // ConnectivityManager does not know throws; that exception is reported and logged here
        // instead of reaching the caller.
        if (this.tertiary != null && context != null) {
            final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                try {
                    cm.unregisterNetworkCallback(
                            (ConnectivityCallback) this.tertiary);
                } catch (Exception e) {
                    ErrorReporter.INSTANCE.report(e);
                    Log.e((String) this.secondary, "NetworkCallback for was not registered or already unregistered");
                }
            }
        }
    }

    @Override
    public void registerCallback(final Context context) {
        // Unregistering first means repeated calls leave the single callback registered only once.
        unregisterCallback(context);
        // With no network at the moment, the tracker is set to "none" straight away, provided it
        // is enabled, since the callback does not report a missing network.
        if (DeviceInfo.getNetworkType(context).equals("none")) {
            final ConnectivityManagerHolder tracker =
                    (ConnectivityManagerHolder) ((TaggedHolder) this.primary).secondary;
            if (tracker.enabled) {
                tracker.setNetworkType("none");
            }
        }
        // The callback is created once and then reused, so unregisterCallback can pass the exact
        // object that was registered.
        if (this.tertiary == null) {
            this.tertiary = new ConnectivityCallback(this, context);
        }
        // Callbacks arrive only for networks that offer internet capability.
        final NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        try {
            final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                cm.registerNetworkCallback(request, (ConnectivityCallback) this.tertiary);
            }
        } catch (Exception e) {
            ErrorReporter.INSTANCE.report(e);
            Log.e((String) this.secondary, "NetworkCallback was not able to register");
        }
    }

    /* ── Config request callbacks ── */

    @Override
    public void onRequestFailure(final HttpResult result, final String message) {
        // A missing result is treated as status -1, so it is retried like any other failure apart
        // from 403.
        int state;
        if (result != null) {
            state = ((HttpStatus) result.status).code;
        } else {
            state = -1;
        }
        final String httpCode = StringFog.decrypt("", "") + state;
        SdkLogger.debug(StringFog.decrypt("", ""), httpCode);

        // A 403 stops retrying. Because of the post-increment, a maximum of 3 allows retries while
        // the count is 0, 1 and 2; the count still rises on later failures.
        if (state != 403) {
            final ConfigManager manager = (ConfigManager) this.tertiary;
            if (manager.retryCount++ < manager.getMaxRetries()) {
                final JSONObject config;
                // The config is read under the manager's lock because other code synchronizes on
                // the manager around config.
                synchronized (manager) {
                    config = (JSONObject) manager.config;
                }
                scheduleRefresh(config.optInt(StringFog.decrypt("", ""), 5000));
            }
        }
    }

    @Override
    public void onRequestSuccess(final HttpResult result) {
        // Any exception in this block is reported, and the method then carries on to the notify
        // and refresh steps below.
        try {
            final HttpStatus status = (HttpStatus) result.status;
            final int code = status.code;
            final String message = status.message;
            // A non-2xx status, for example 304, goes through the failure and retry path. The
            // return then skips the notify and refresh steps.
            if (code < 200 || code > 299) {
                onRequestFailure(result, message);
                return;
            }
            final JSONObject response;
            // An empty or missing body becomes an empty JSON object, so the lookups below return
            // their defaults.
            if (!TextUtils.isEmpty((String) result.body)) {
                response = new JSONObject((String) result.body);
            } else {
                response = new JSONObject();
            }
            if (response.optBoolean(StringFog.decrypt("", ""))) {
                CacheManager.getInstance().clear();
            }
            final String tag = StringFog.decrypt("", "");
            SdkLogger.logJson(tag, true, response, tag, StringFog.decrypt("", ""));
            final JSONObject section = JsonSections.extract(response, false);
            final ConfigManager manager = (ConfigManager) this.tertiary;
            final long fetchTime = section.optLong(StringFog.decrypt("", ""), 0L);
            // The fetch time is saved only once per manager; later successes skip this write.
            if (!manager.fetchTimeStored) {
                final PreferenceStore store = manager.store;
                // Preference writes are posted to the store's handler, so they run after this
                // method returns rather than in line.
                PreferenceStore.getHandler().post(
                        new WriteValueTask(store, ConfigManager.FETCH_TIME_KEY, "" + fetchTime));
                manager.fetchTimeStored = true;
            }
            // The key is removed before the section is saved, so it is not part of the stored
            // JSON.
            section.remove(StringFog.decrypt("", ""));
            final PreferenceStore store = ((ConfigManager) this.tertiary).store;
            PreferenceStore.getHandler().post(
                    new WriteJsonTask(store, StringFog.decrypt("", ""), section.toString()));
            final String timeKey = StringFog.decrypt("", "");
            final String sdkVersion = SdkConstants.VERSION;
            // Local wall-clock time, elapsed realtime and a device snapshot are added to the
            // response before it is applied.
            response.put(timeKey, Calendar.getInstance().getTimeInMillis());
            response.put(StringFog.decrypt("", ""), SystemClock.elapsedRealtime());
            response.put(StringFog.decrypt("", ""), DeviceState.snapshot((Context) this.secondary));
            final long duration = result.durationMs;
            // Shift the server value by half the round trip
            if (response.has(StringFog.decrypt("", ""))) {
                // Example: a stored value of 1000 with a 300 ms round trip becomes 1150.
                try {
                    response.put(StringFog.decrypt("", ""),
                            response.optLong(StringFog.decrypt("", "")) + duration / 2L);
                } catch (JSONException ignored) {
                }
            }
            ((ConfigManager) this.tertiary).applyConfig(response);
            ((ConfigManager) this.tertiary).onConfigApplied();
        } catch (Exception e) {
            final String category = StringFog.decrypt("", "");
            final String detail = StringFog.decrypt("", "");
            try {
                // Errors from reporting itself are swallowed so they cannot escape the callback.
                Telemetry.reportException(category, detail, e, false, true, false);
            } catch (Throwable ignored) {
            }
        }
        final ConfigManager manager = (ConfigManager) this.tertiary;
        synchronized (manager) {
            final Handler handler = manager.handler;
            // Listeners are notified only while the manager has a handler.
            if (handler != null) {
                handler.post(new ConfigNotifyTask(manager));
            }
        }
        final ConfigManager refreshed = (ConfigManager) this.tertiary;
        final JSONObject config;
        synchronized (refreshed) {
            config = (JSONObject) refreshed.config;
        }
        // The default refresh interval is 43200000 ms, which is 12 hours.
        scheduleRefresh(config.optInt(StringFog.decrypt("", ""), 43200000));
        final ConfigManager current = (ConfigManager) this.tertiary;
        final JSONObject currentConfig;
        synchronized (current) {
            currentConfig = (JSONObject) current.config;
        }
        if (currentConfig.optBoolean(current.reportFlagKey, false)) {
            final ConfigManager latest = (ConfigManager) this.tertiary;
            // Fires only when the retry count exactly equals the maximum, for example after three
            // counted failures with a maximum of three.
            if (latest.retryCount == latest.getMaxRetries()) {
                Telemetry.reportEvent(null, StringFog.decrypt("", ""), true,
                        StringFog.decrypt("", ""));
            }
        }
    }

    /* ── Sign request callbacks ── */

    @Override
    public void onSignFailure(final IOException e) {
        // The order is dropped from the pending set by purchase token. hasFailed is set only when
        // a listener is attached.
        e.printStackTrace();
        String msg;
        msg = "[onFailure]: " + e.getMessage();
        BillingOrderChecker.log(msg);
        ((BillingOrderChecker) this.tertiary).pendingOrders.remove(((OrderRecord) this.primary).purchaseToken);
        msg = "" + ((OrderRecord) this.primary).orderId;
        BillingOrderChecker.log(msg);
        if (((BillingOrderChecker) this.tertiary).listener != null) {
            BillingOrderChecker.hasFailed = true;
        }
    }

    /**
     * In this role the payload is the OrderRecord held in primary.
     */
    @Override
    public Payload getPayload() {
        return (Payload) this.primary;
    }

    @Override
    public void onSignResponse(final ServerResponse response) {
        try {
            // The body is decoded as UTF-8 and passed through SignUtils.decrypt before it is
            // parsed as JSON.
            final String respContent = SignUtils.decrypt(new String(response.body, "utf-8"));
            String msg = "[signResult] respContent==>" + respContent;
            BillingOrderChecker.log(msg);
            final JSONObject respObj = new JSONObject(respContent);
            final int code = respObj.optInt("code");
            final OrderRecord info = (OrderRecord) this.primary;
            String orderId = info.orderId;
            String requestToken = info.requestToken;
            String purchaseToken = info.purchaseToken;
            // Stays -1 unless a 200 response carries a data object.
            int purchaseState = -1;
            if (code == 200) {
                final JSONObject data = respObj.optJSONObject("data");
                if (data != null) {
                    data.optString("orderId", orderId);
                    purchaseToken = data.optString("purchaseToken",
                            purchaseToken);
                    purchaseState = data.optInt("purchaseState");
                    ((OrderRecord) this.primary).purchaseType =
                            data.optInt("purchaseType", 2);
                    // In-app products get a consumption state, defaulting to 1 when autoConsume is
                    // set and 0 otherwise. Every other product type gets start, expiry and server
                    // times and the auto-renew flag.
                    if ("inapp".equals(((OrderRecord) this.primary).productType)) {
                        ((OrderRecord) this.primary).consumptionState =
                                data.optInt("consumptionState",
                                        SdkLog.autoConsume ? 1 : 0);
                    } else {
                        final long startTimeMillis =
                                data.optLong("startTimeMillis");
                        final long expiryTimeMillis =
                                data.optLong("expiryTimeMillis");
                        final long serverTimeMillis =
                                data.optLong("serverTimeMillis");
                        final boolean autoRenewing = data.optBoolean("autoRenewing");
                        final OrderRecord orderRecord = (OrderRecord) this.primary;
                        orderRecord.startTimeMillis = startTimeMillis;
                        orderRecord.expiryTimeMillis = expiryTimeMillis;
                        orderRecord.serverTimeMillis = serverTimeMillis;
                        orderRecord.autoRenewing = autoRenewing;
                    }
                }
            } else if (code == 100) {
                requestToken = respObj.optString("data");
                if (requestToken != null && !TextUtils.isEmpty(requestToken)) {
                    ((OrderRecord) this.primary).requestToken = requestToken;
                    String msg0 = "VERIFY signResult  requestToken order 地址：" +
                            ((OrderRecord) this.primary).hashCode() + " requestToken:" +
                            (String) this.secondary;
                    BillingOrderChecker.log(msg0);
                }
            } else {
                final String msg1 = respObj.optString("msg");
                String msg2 = "[onResponse] code==>" + code + " , msg==>" + msg1 +
                        ", next will check order again with google";
                BillingOrderChecker.log(msg2);
            }
            ((BillingOrderChecker) this.tertiary).onVerifyResult(code, purchaseState, purchaseToken,
                    requestToken);
        } catch (final Exception exception) {
            // A decode or parse failure gets the same cleanup as onSignFailure.
            exception.printStackTrace();
            ((BillingOrderChecker) this.tertiary).pendingOrders
                    .remove(((OrderRecord) this.primary).purchaseToken);
            final String msg3 = "" + ((OrderRecord) this.primary).orderId + " " + exception.getMessage();
            BillingOrderChecker.log(msg3);
            if (((BillingOrderChecker) this.tertiary).listener != null) {
                BillingOrderChecker.hasFailed = true;
            }
        }
    }

    /**
     * After this call the TypedArray must not be used; the attribute getters below would then
     * throw.
     */
    public void recycleAttributes() {
        ((TypedArray) this.primary).recycle();
    }

    /* ── Typed attribute access ── */

    public Drawable getDrawableAttr(final int index) {
        // A resource reference is resolved through LogWrapper.getDrawable with the stored Context.
        // An inline value or an unset attribute falls back to the TypedArray, which returns null
        // for an unset index.
        final TypedArray ta = (TypedArray) this.primary;
        if (ta.hasValue(index)) {
            final int resId = ta.getResourceId(index, 0);
            if (resId != 0) {
                return LogWrapper.getDrawable((Context) this.secondary, resId);
            }
        }
        return ta.getDrawable(index);
    }

    public ColorStateList getColorStateListAttr(final int index) {
        final TypedArray ta = (TypedArray) this.primary;
        if (ta.hasValue(index)) {
            final int resId = ta.getResourceId(index, 0);
            // The TypedArray fallback is used both when the attribute holds no resource id and
            // when the helper returns null for one.
            if (resId != 0) {
                final ColorStateList colors =
                        ColorResources.getColorStateList((Context) this.secondary, resId);
                if (colors != null) {
                    return colors;
                }
            }
        }
        return ta.getColorStateList(index);
    }

    /**
     * Only resource references are resolved, through the shared DrawableManager under its lock. An
     * inline or unset value returns null with no fallback.
     */
    public Drawable getCachedDrawable(final int index) {
        if (((TypedArray) this.primary).hasValue(index)) {
            final int resId = ((TypedArray) this.primary).getResourceId(index, 0);
            if (resId != 0) {
                final DrawableManager manager = DrawableManager.get();
                final Context context = (Context) this.secondary;
                final Drawable drawable;
                synchronized (manager) {
                    drawable = manager.resourceManager.getDrawable(context, resId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * The TypedValue is created once, kept in tertiary and reused on every call. The result is
     * null when the attribute has no resource id or the Context is restricted.
     */
    public Typeface loadFont(final int index, final int style, final FontCallback callback) {
        final int resId = ((TypedArray) this.primary).getResourceId(index, 0);
        if (resId != 0) {
            TypedValue tmpValue = (TypedValue) this.tertiary;
            if (tmpValue == null) {
                tmpValue = new TypedValue();
                this.tertiary = tmpValue;
            }
            final Context context = (Context) this.secondary;
            final ThreadLocal typedValueCache = FontResources.TYPED_VALUE_CACHE;
            if (!context.isRestricted()) {
                return FontResources.loadFont(context,
                        resId, tmpValue, style, callback,
                        true, false);
            }
        }
        return null;
    }

    /* ── Caller info ── */

    public String describeCaller() {
        // Builds "class.method()", then the line part from NumberSuffixBuilder.wrap, then " ::
        // suffix" when the suffix is non-empty. Example: suffix "init" adds " :: init"; an empty
        // suffix adds nothing.
        final String suffix = (String) this.secondary;
        final StackTraceElement stackTraceElement = (StackTraceElement) this.tertiary;
        final String className = stackTraceElement.getClassName();
        final String methodName = stackTraceElement.getMethodName();
        final int lineNumber = stackTraceElement.getLineNumber();
        String message = !suffix.isEmpty() ? (" :: " + suffix) : suffix;
        return className + "." + methodName + "()" + NumberSuffixBuilder.wrap(lineNumber, " (line:", ")") + message;
    }

    @Override
    public void notifyListener(final Object listener) {
        ((ResultListener) listener).onResult(
                (ResultInfo) this.primary, (String) this.secondary, (String) this.tertiary);
    }

    /* ── Key builder ── */

    public EaxKey buildKey() {
        // secondary holds the parameters, primary the key material and tertiary the optional
        // Integer ID. When a check fails, AppLog.raise is called and null is returned if that call
        // comes back.
        if (this.secondary == null || this.primary == null) {
            AppLog.raise("Cannot build without parameters and/or key material");
            return null;
        }
        // Example: parameters asking for 16 bytes need key material exactly 16 bytes long.
        if (((EaxParameters) this.secondary).keySizeBytes
                != ((ByteSequence) ((KeyMaterial) this.primary).bytes).data.length) {
            AppLog.raise("Key size mismatch");
            return null;
        }
        // The ID must be present exactly when the parameters require one, in either direction.
        if (((EaxParameters) this.secondary).hasIdRequirement() && this.tertiary == null) {
            AppLog.raise("Cannot create key without ID requirement with parameters with ID requirement");
            return null;
        }
        if (!((EaxParameters) this.secondary).hasIdRequirement() && this.tertiary != null) {
            AppLog.raise("Cannot create key with ID requirement with parameters without ID requirement");
            return null;
        }
        final EaxVariant variant = ((EaxParameters) this.secondary).variant;
        final ByteSequence variantPrefix;
        // NO_PREFIX uses the empty prefix. The other two known variants derive their prefix from
        // the ID, which the checks above have made non-null.
        if (variant == EaxVariant.NO_PREFIX) {
            variantPrefix = OutputPrefixes.EMPTY;
        } else if (variant == EaxVariant.CRUNCHY) {
            variantPrefix = OutputPrefixes.legacyPrefix((Integer) this.tertiary);
        } else if (variant == EaxVariant.TINK) {
            variantPrefix = OutputPrefixes.tinkPrefix((Integer) this.tertiary);
        } else {
            ErrorLog.raise("Unknown AesEaxParameters.Variant: " + variant);
            return null;
        }
        return new EaxKey((EaxParameters) this.secondary,
                (KeyMaterial) this.primary, variantPrefix,
                (Integer) this.tertiary);
    }

    @Override
    public JSONObject collectDeviceInfo(final Context context) {
        return DeviceInfo.toJson(context, DeviceInfo.collect(context));
    }

    /* ── Layout helpers ── */

    public boolean measureLayout(final WidgetMeasurer container, final Widget child, final boolean pass) {
        // Loads the child's behaviors and current size into the shared WidgetMeasure, lets the
        // container measure it, then copies the results back onto the child.
        final WidgetMeasure measuredSize = (WidgetMeasure) this.primary;
        final int[] behaviors = child.dimensionBehaviors;
        final int[] matchDefaults = child.matchConstraintDefaults;

        measuredSize.horizontalBehavior = behaviors[0];
        measuredSize.verticalBehavior = behaviors[1];
        measuredSize.horizontalDimension = child.getWidth();
        measuredSize.verticalDimension = child.getHeight();
        measuredSize.needsSolverPass = false;
        measuredSize.useCurrentDimensions = pass;
        final boolean horizontalMatch = measuredSize.horizontalBehavior == 3;
        final boolean verticalMatch = measuredSize.verticalBehavior == 3;
        final boolean horizontalRatio = horizontalMatch && child.dimensionRatio > 0.0f;
        final boolean verticalRatio = verticalMatch && child.dimensionRatio > 0.0f;
        // Example: horizontal behavior 3, dimensionRatio 1.5 and matchConstraintDefaults[0] equal
        // to 4 means the child is measured with horizontal behavior 1. The child's own behavior
        // array is not changed.
        if (horizontalRatio && matchDefaults[0] == 4) {
            measuredSize.horizontalBehavior = 1;
        }
        if (verticalRatio && matchDefaults[1] == 4) {
            measuredSize.verticalBehavior = 1;
        }
        container.measure(child, measuredSize);
        child.setWidth(measuredSize.measuredWidth);
        child.setHeight(measuredSize.measuredHeight);
        child.hasBaseline = measuredSize.measuredHasBaseline;
        child.baselineDistance = measuredSize.measuredBaseline;
        // hasBaseline ends up true only when the measured baseline distance is positive.
        child.hasBaseline = child.baselineDistance > 0;
        // Cleared so the reused WidgetMeasure does not carry this flag into the next call.
        measuredSize.useCurrentDimensions = false;
        return measuredSize.needsSolverPass;
    }

    /**
     * A RefreshTask is posted only while the manager has a handler; without one no refresh is
     * scheduled.
     */
    public void scheduleRefresh(final int delayMs) {
        final ConfigManager manager = (ConfigManager) this.tertiary;
        synchronized (manager) {
            if (manager.handler != null) {
                UiThread.postDelayed(
                        new RefreshTask(this),
                        (long) delayMs);
            }
        }
    }

    /**
     * Minimum sizes are set to 0 around the setWidth and setHeight calls and then restored, with a
     * negative saved value restored as 0 (for example -5 becomes 0). The layout call at the end
     * runs on the container stored in tertiary, not on the argument.
     */
    public void applyMeasuredSize(final WidgetContainer widgetContainer, final int width, final int height) {
        final int savedMinWidth = widgetContainer.minWidth;
        final int savedMinHeight = widgetContainer.minHeight;
        widgetContainer.minWidth = 0;
        widgetContainer.minHeight = 0;
        widgetContainer.setWidth(width);
        widgetContainer.setHeight(height);
        if (savedMinWidth < 0) {
            widgetContainer.minWidth = 0;
        } else {
            widgetContainer.minWidth = savedMinWidth;
        }
        if (savedMinHeight < 0) {
            widgetContainer.minHeight = 0;
        } else {
            widgetContainer.minHeight = savedMinHeight;
        }
        ((WidgetContainer) this.tertiary).layout();
    }

    /* ── Object overrides ── */

    @Override
    public String toString() {
        // Only kinds 4 and 8 get custom text, in the form "name{v1, v2}"; every other kind uses
        // Object.toString.
        return switch (this.kind) {
            default -> super.toString();
            case 4 -> {
                final StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.secondary);
                sb.append('{');
                String sep = "";
                ValueNode node = (ValueNode) ((ValueNode) this.primary).next;
                while (node != null) {
                    final Object obj = node.value;
                    sb.append(sep);
                    if (obj != null && obj.getClass().isArray()) {
                        // The array is wrapped in an outer array and the outer brackets are cut
                        // off. Example: int[]{1,2} gives "[[1, 2]]", which is trimmed to "[1, 2]".
                        String arr = Arrays.deepToString(new Object[]{obj});
                        sb.append(arr, 1, arr.length() - 1);
                    } else {
                        sb.append(obj);
                    }
                    sep = ", ";
                    node = (ValueNode) node.next;
                }
                yield sb.append('}').toString();
            }
            case 8 -> {
                final StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.secondary);
                sb.append('{');
                String sep = "";
                ValueNode node = (ValueNode) ((ValueNode) this.primary).next;
                while (node != null) {
                    final Object obj = node.value;
                    sb.append(sep);
                    if (obj != null && obj.getClass().isArray()) {
                        String arr = Arrays.deepToString(new Object[]{obj});
                        sb.append(arr, 1, arr.length() - 1);
                    } else {
                        sb.append(obj);
                    }
                    sep = ", ";
                    node = (ValueNode) node.next;
                }
                yield sb.append('}').toString();
            }
        };
    }

    @Override
    public void clearListener() {
        // In the network role, unregisterCallback then does nothing, and the next registerCallback
        // creates a new callback.
        this.tertiary = null;
    }

    @Override
    public void showInterstitial(final boolean immersiveMode, final Context context,
                                 final AdShowListener listener) throws PresentationException {
        // Any throwable from the delegate is wrapped in AdapterException. The outer catch turns it
        // into PresentationException, keeping the delegate's original cause.
        try {
            final MediationAdapter adapter = (MediationAdapter) ((MediationAdapterHolder) this.secondary).adapter;
            adapter.setImmersiveMode(immersiveMode);
            final int adapterVersion = ((AdapterConfig) ((AdConfigHolder) this.tertiary).config).version;
            final FlagDefinition minVersionFlag = AdFlags.INTERSTITIAL_CONTEXT_MIN_VERSION;
            final int interstitialMinVersion =
                    (Integer) FlagRegistry.INSTANCE.store.get(minVersionFlag);
            final AdapterDelegate delegate = adapter.delegate;
            // Example: adapter config version 2 with a flag minimum of 3 uses the call without a
            // Context. Equal or higher versions pass the Context through a ContextHandle.
            if (adapterVersion < interstitialMinVersion) {
                try {
                    delegate.showInterstitial();
                    return;
                } catch (Throwable cause) {
                    throw new AdapterException(cause);
                }
            }
            try {
                delegate.showInterstitialWithContext(new ContextHandle(context));
                return;
            } catch (Throwable cause) {
                throw new AdapterException(cause);
            }
        } catch (AdapterException ex) {
            int logLevel = LogUtil.level;
            LogUtil.error("Cannot show interstitial.");
            throw new PresentationException(ex.getCause());
        }
    }

}
