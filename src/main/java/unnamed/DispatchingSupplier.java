/*
 * Provides one no-argument supplier whose behavior is picked by the type byte given at
 * construction. invoke switches on that byte, casts target to the object that case expects, and
 * returns that case's result. The cases cover SDK version lookups, reads from the shared
 * application context, request message building, ad expiry and load-failure callbacks, settings
 * merging and small wrappers. A target whose runtime type does not match its case makes the cast
 * throw ClassCastException. Any throwable escaping a case, checked ones included, reaches the
 * caller unchanged through sneakyThrow rather than being wrapped.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.BaseBundle;
import android.os.Build;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.iab.omid.library.unity3d.Omid;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.unity3d.ads.AdExpiredListener;
import com.unity3d.ads.BannerAd;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ads.InterstitialAd;
import com.unity3d.ads.RewardedAd;
import com.unity3d.ads.RewardedOffersAd;
import com.unity3d.ads.UnityAdsError;
import com.unity3d.ads.UnityAdsInitModuleListener;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.UUID;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import org.json.JSONObject;

public final class DispatchingSupplier implements SupplierFunction {
    /**
     * Selects the case run by invoke. Values 0 to 28 have their own cases, and any other byte
     * value, negative ones included, falls to the default lazy-dependency case.
     */
    public final byte type;
    /**
     * The object the selected case acts on. For cases 13, 17, 19 and 20 it is the ad itself, for
     * case 11 an Object array, and for case 23 it may be null.
     */
    public final Object target;

    public DispatchingSupplier(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.type) {
                case 0: {
                    // The logger is read before the try so that every catch clause below can use
                    // it.
                    DiagnosticLogger diagnosticLogger = ((AdQualityVersionSource) this.target).logger;
                    try {
                        // Never runs; lets the ClassNotFoundException handler below compile.
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        String sdkVersion = IronSourceAdQuality.getSDKVersion();
                        // A null version, or one that StringExtensions.isBlank rejects, yields
                        // null rather than being passed on.
                        if (sdkVersion != null && !StringExtensions.isBlank(sdkVersion)) {
                            return sdkVersion;
                        }
                        return null;
                    } catch (NoClassDefFoundError e) {
                        diagnosticLogger.getClass();
                        if (diagnosticLogger.isLoggable(3)) {
                            diagnosticLogger.log("Ad Quality SDK not available: " + e.getMessage());
                        }
                        return null;
                    } catch (ClassNotFoundException e) {
                        diagnosticLogger.getClass();
                        if (diagnosticLogger.isLoggable(3)) {
                            diagnosticLogger.log("Ad Quality SDK not available: " + e.getMessage());
                        }
                        return null;
                    } catch (NoSuchMethodError e) {
                        diagnosticLogger.getClass();
                        if (diagnosticLogger.isLoggable(3)) {
                            diagnosticLogger.log("Ad Quality SDK not available: " + e.getMessage());
                        }
                        return null;
                    } catch (Throwable e) {
                        diagnosticLogger.logError("Failed to get Ad Quality version", e);
                        return null;
                    }
                }
                case 1: {
                    ((MeasurementManagerSource) this.target).contextProvider.getClass();
                    // A null shared context means it has not been set, and the case then returns
                    // null.
                    Context context = AppContextHolder.context;
                    MeasurementManager measurementManager = null;
                    if (context != null) {
                        int apiLevel = ApiLevel.sdkInt;
                        // A MeasurementManager is requested only on Android 13 (TIRAMISU) or later
                        // with AdServicesVersion.get() at least 4; any other device gets null.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && AdServicesVersion.get() >= 4) {
                            measurementManager = context.getSystemService(MeasurementManager.class);
                        }
                    }
                    return measurementManager;
                }
                case 2:
                    ((DeferredAction) this.target).execute();
                    return Unit.INSTANCE;
                case 3: {
                    AdCaptureRequest captureRequest = (AdCaptureRequest) this.target;
                    Object capture;
                    try {
                        AdCaptureRegistry registry = captureRequest.registry;
                        // UUID.fromString throws on a malformed id. The catch turns that, or any
                        // lookup failure, into a Failure, so this case returns null instead of
                        // throwing.
                        UUID uuid = UUID.fromString(captureRequest.id);
                        uuid.getClass();
                        capture = registry.find(UuidMapper.toByteString(uuid));
                    } catch (Throwable e) {
                        capture = new Failure(e);
                    }
                    return (AdCaptureContext) (!(capture instanceof Failure) ? capture : null);
                }
                case 4: {
                    CompositeSupplier compositeSupplier = (CompositeSupplier) this.target;
                    // The builder's values are cleared first, so the message holds only what the
                    // suppliers give on this call.
                    RequestMessageBuilder builder = ValueListMessage.newBuilder();
                    builder.getClass();
                    ((ValueListMessage) builder.instance).clearValues();
                    Iterable<ValueSupplier> suppliers = compositeSupplier.suppliers;
                    ArrayList values = new ArrayList();
                    // Flattens every supplier's result into one list in supplier order, so the
                    // same value may appear several times before the distinct step.
                    for (ValueSupplier supplier : suppliers) {
                        CollectionAdditions.addAllTo(supplier.invoke(), values);
                    }
                    // Drops duplicates before adding them to the message.
                    Iterable distinctValues = (Iterable) CollectionConversions.toList(CollectionConversions.toSet(values));
                    // copyOnWrite runs before the values are added, just as it runs before each
                    // setter in case 5.
                    builder.copyOnWrite();
                    ((ValueListMessage) builder.instance).addAllValues(distinctValues);
                    AdRequestMessage build = builder.build();
                    build.getClass();
                    return (ValueListMessage) build;
                }
                case 5: {
                    // Fills the client info message one field at a time, and builds it only after
                    // the optional app id has been handled.
                    ClientInfoCollector collector = (ClientInfoCollector) this.target;
                    RequestMessageBuilder builder = ClientInfoMessage.newBuilder();
                    builder.getClass();
                    builder.copyOnWrite();
                    ((ClientInfoMessage) builder.instance).setPlatform();
                    builder.copyOnWrite();
                    ((ClientInfoMessage) builder.instance).setSdkVersion();
                    builder.copyOnWrite();
                    ((ClientInfoMessage) builder.instance).setOmidPartner();
                    collector.omidSource.getClass();
                    String version = Omid.getVersion();
                    // getClass() throws NullPointerException if Omid returns a null version, and
                    // invoke rethrows it.
                    version.getClass();
                    builder.copyOnWrite();
                    ((ClientInfoMessage) builder.instance).setOmidVersion(version);
                    builder.copyOnWrite();
                    ((ClientInfoMessage) builder.instance).setOmidEnabled();
                    // The game engine field is "Unity" only when EngineDetector.isUnity is set;
                    // otherwise it is the empty string.
                    String engine = EngineDetector.isUnity ? "Unity" : "";
                    builder.copyOnWrite();
                    ((ClientInfoMessage) builder.instance).setGameEngine(engine);
                    collector.firebaseSource.getClass();
                    // Touching the class literal fails when Firebase Analytics is not bundled.
                    Object firebaseClass;
                    try {
                        firebaseClass = FirebaseAnalytics.class;
                    } catch (Throwable e) {
                        firebaseClass = new Failure(e);
                    }
                    // hasFirebase is true only when the class literal resolved without throwing.
                    boolean hasFirebase = !(firebaseClass instanceof Failure);
                    builder.copyOnWrite();
                    ((ClientInfoMessage) builder.instance).setFirebasePresent(hasFirebase);
                    // The app id comes from a lazy value. A null id leaves the field unset instead
                    // of writing null into the message.
                    String appId = (String) collector.appIdSource.lazyValue.getValue();
                    if (appId != null) {
                        builder.copyOnWrite();
                        ((ClientInfoMessage) builder.instance).setAppId(appId);
                    }
                    AdRequestMessage build = builder.build();
                    build.getClass();
                    return (ClientInfoMessage) build;
                }
                case 6: {
                    InitModuleDiscovery discovery = (InitModuleDiscovery) this.target;
                    DiagnosticLogger diagnosticLogger = discovery.logger;
                    // Timing starts before the started event is reported, so the elapsed time
                    // covers that report as well as the discovery.
                    long startTime = TimeSource.now();
                    AnalyticsReporter.report(discovery.analytics, DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_DISCOVERY_STARTED, null, null, null, null, null, null, null, 254);
                    ArrayList listeners = new ArrayList();
                    try {
                        // ServiceLoader finds UnityAdsInitModuleListener implementations through
                        // the discovery's class loader. A failure creating one listener is logged
                        // and skipped, while a failure of the iteration itself ends discovery with
                        // whatever was gathered so far.
                        Iterator<UnityAdsInitModuleListener> it = ServiceLoader.load(UnityAdsInitModuleListener.class, discovery.classLoader).iterator();
                        it.getClass();
                        while (it.hasNext()) {
                            try {
                                listeners.add(it.next());
                            } catch (Throwable e) {
                                diagnosticLogger.logError("Failed to load an init module listener", e);
                            }
                        }
                    } catch (Throwable e) {
                        diagnosticLogger.logError("Init module listener discovery failed", e);
                    }
                    AnalyticsLogger analyticsLogger = discovery.analytics;
                    // The completed event carries the elapsed milliseconds and module_count, the
                    // number of listeners actually loaded. For example, two providers where one
                    // fails to load give module_count 1.
                    Double elapsed = TimeUtils.toMillis(ElapsedDuration.since(startTime));
                    Map moduleCount = Collections.singletonMap("module_count", Integer.valueOf(listeners.size()));
                    moduleCount.getClass();
                    AnalyticsReporter.report(analyticsLogger, DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_DISCOVERY_COMPLETED_TIME, elapsed, null, moduleCount, null, null, null, null, 244);
                    // The list may be empty when nothing was found or discovery failed early.
                    return listeners;
                }
                // Copies every id's bytes into a fresh array, so the returned WrappedByteString values
                // share no storage with the stored state.
                case 7: {
                    Iterable<ByteString> ids = ((AppComponent) ((ComponentHolder) this.target).component).state().getIdsList();
                    ids.getClass();
                    // Initial capacity comes from CollectionSizes.sizeOrDefault, with 10 passed as
                    // the fallback.
                    ArrayList copies = new ArrayList(CollectionSizes.sizeOrDefault(ids, 10));
                    for (ByteString id : ids) {
                        byte[] bytes = id.toByteArray();
                        byte[] copyOf = Arrays.copyOf(bytes, bytes.length);
                        copies.add(new WrappedByteString(Arrays.copyOf(copyOf, copyOf.length)));
                    }
                    return copies;
                }
                case 8: {
                    ((GoogleAppIdSource) this.target).contextProvider.getClass();
                    Context context = AppContextHolder.context;
                    if (context != null) {
                        Object appId;
                        try {
                            // getIdentifier returns 0 when the app's package has no string
                            // resource named google_app_id, which gives null. A lookup error
                            // becomes a Failure and also yields null.
                            int identifier = context.getResources().getIdentifier("google_app_id", "string", context.getPackageName());
                            appId = identifier != 0 ? context.getString(identifier) : null;
                        } catch (Throwable e) {
                            appId = new Failure(e);
                        }
                        if (!(appId instanceof Failure)) {
                            return (String) appId;
                        }
                        return null;
                    }
                    return null;
                }
                case 9: {
                    ((TestModeSource) this.target).contextProvider.getClass();
                    Context context = AppContextHolder.context;
                    if (context != null) {
                        // getApplicationInfo can throw NameNotFoundException. This case does not
                        // catch it, so it leaves invoke through sneakyThrow.
                        BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                        // The ExchangeTestMode integer is returned only when the key is present.
                        // An absent key gives null, which stays distinct from a stored 0.
                        if (metaData != null && metaData.containsKey("ExchangeTestMode")) {
                            return Integer.valueOf(metaData.getInt("ExchangeTestMode"));
                        }
                    }
                    return null;
                }
                case 10: {
                    ((BootConfigSource) this.target).contextProvider.getClass();
                    Context context = AppContextHolder.context;
                    if (context != null) {
                        AssetManager assets = context.getAssets();
                        if (assets != null) {
                            try {
                                // Opening a missing asset throws FileNotFoundException, which is
                                // caught below so the empty config is returned.
                                InputStream stream = assets.open("bin/Data/boot.config");
                                Object bootConfig;
                                try {
                                    ConfigBuilder configBuilder = EventParamsFactory.newConfigBuilder();
                                    stream.getClass();
                                    Charset charset = kotlin.text.Charsets.UTF_8;
                                    InputStreamReader inputStreamReader = new InputStreamReader(stream, charset);
                                    // Reads the asset as UTF-8 through an 8192-char buffer and
                                    // passes each line to a DispatchingAction of type 5 that holds
                                    // configBuilder.
                                    SignUtils.forEachLine(new BufferedReader(inputStreamReader, 8192), new DispatchingAction(configBuilder, (byte) 5));
                                    bootConfig = configBuilder.build();
                                } catch (Throwable error) {
                                    // Closes the stream while keeping the original error.
                                    try {
                                        throw error;
                                    } catch (Throwable rethrown) {
                                        CloseableKt.closeFinally(stream, error);
                                        throw rethrown;
                                    }
                                }
                                // The stream is closed here on success, because the catch above
                                // closes it only on error.
                                stream.close();
                                return bootConfig;
                            } catch (FileNotFoundException missing) {
                                // No boot config bundled; fall back to the empty one.
                            }
                        }
                    }
                    // Also reached when there is no context or no AssetManager.
                    return EmptyConfig.INSTANCE;
                }
                case 11:
                    return new ArraySequence((Object[]) this.target);
                case 12: {
                    ((BackgroundWorkerSource) this.target).contextProvider.getClass();
                    Context context = AppContextHolder.context;
                    if (context != null) {
                        // Without a context the case logs an error and returns null instead of a
                        // WorkManager.
                        return WorkManagerProvider.getInstance(context);
                    }
                    ErrorLog.log("BackgroundWorker: ApplicationContext not initialized");
                    return null;
                }
                case 13: {
                    // Cases 13, 17, 19 and 20 share one shape: if an expiry listener is set, it is
                    // called with the ad itself, and the case returns Unit either way.
                    BannerAd bannerAd = (BannerAd) this.target;
                    AdExpiredListener<BannerAd> onAdExpired = bannerAd.getOnAdExpired();
                    if (onAdExpired != null) {
                        onAdExpired.onAdExpired(bannerAd);
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    IUnityAdsTokenListener tokenListener = ((TokenRequest) this.target).listener;
                    if (tokenListener != null) {
                        // If a listener is set, it receives a null token; without one this case
                        // does nothing.
                        tokenListener.onUnityAdsTokenReady(null);
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    // Atomically increments the counter and returns its previous value.
                    AtomicCounterConfiguration counter = ((AppComponent) this.target).counter;
                    Object current;
                    Number currentNumber;
                    do {
                        // If another thread changes the value between the read and compareAndSet,
                        // the loop rereads it. For example, reading 4 and then succeeding with the
                        // swap to 5 returns 4.
                        current = counter.getValue();
                        currentNumber = (Number) current;
                    } while (!counter.compareAndSet(current, currentNumber.intValue() + 1));
                    return currentNumber.intValue();
                }
                case 16: {
                    ByteString requestBytes = ((RequestWrapper) this.target).request.toByteString();
                    requestBytes.getClass();
                    // Serializes the request, encodes the bytes with UuidMapper.encode and
                    // prefixes the result with "2:".
                    return "2:".concat(UuidMapper.encode(requestBytes));
                }
                case 17: {
                    InterstitialAd interstitialAd = (InterstitialAd) this.target;
                    AdExpiredListener<InterstitialAd> onAdExpired = interstitialAd.getOnAdExpired();
                    if (onAdExpired != null) {
                        onAdExpired.onAdExpired(interstitialAd);
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    ApplicationExitInfo exitInfo = (ApplicationExitInfo) this.target;
                    try {
                        InputStream traceInputStream = exitInfo.getTraceInputStream();
                        // With no trace stream available, the case returns an empty array.
                        if (traceInputStream == null) {
                            return new StackTraceElement[0];
                        }
                        InputStreamReader traceReader = new InputStreamReader(traceInputStream, kotlin.text.Charsets.UTF_8);
                        BufferedReader bufferedReader = new BufferedReader(traceReader, 8192);
                        StackTraceElement[] stackTrace;
                        try {
                            stackTrace = AnrTraceParser.parse(bufferedReader);
                        } catch (Throwable error) {
                            // Closes the reader while keeping the original error.
                            try {
                                throw error;
                            } catch (Throwable rethrown) {
                                CloseableKt.closeFinally(bufferedReader, error);
                                throw rethrown;
                            }
                        }
                        // The reader is closed here on success, because the catch above closes it
                        // only on error.
                        bufferedReader.close();
                        // A null parse result becomes an empty array, so this case never returns
                        // null.
                        if (stackTrace == null) {
                            return new StackTraceElement[0];
                        }
                        return stackTrace;
                    } catch (Throwable e) {
                        ErrorLevel.INTERNAL.log("anr reporter: failed to read trace: " + e);
                        return new StackTraceElement[0];
                    }
                }
                case 19: {
                    RewardedAd rewardedAd = (RewardedAd) this.target;
                    AdExpiredListener<RewardedAd> onAdExpired = rewardedAd.getOnAdExpired();
                    if (onAdExpired != null) {
                        onAdExpired.onAdExpired(rewardedAd);
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    RewardedOffersAd rewardedOffersAd = (RewardedOffersAd) this.target;
                    AdExpiredListener<RewardedOffersAd> onAdExpired = rewardedOffersAd.getOnAdExpired();
                    if (onAdExpired != null) {
                        onAdExpired.onAdExpired(rewardedOffersAd);
                    }
                    return Unit.INSTANCE;
                }
                case 21:
                    return (Throwable) this.target;
                case 22: {
                    // Merges each ad unit's settings with the provider's and then with the parent provider's.
                    ProviderSetting providerSetting = (ProviderSetting) this.target;
                    LinkedHashMap adUnitSettings = providerSetting.adUnitSettings;
                    JSONObject settings = providerSetting.settings;
                    ProviderSetting parent = providerSetting.parent;
                    // The provider-level result merges the provider's own settings with the
                    // parent's, or with null when there is no parent.
                    JSONObject mergedSettings = JsonUtils.merge(settings, parent != null ? parent.settings : null);
                    // A missing ad unit key makes get return null, and that null is passed as-is
                    // to JsonUtils.merge. The getClass() calls then fail fast if a merge returned
                    // null.
                    JSONObject rewarded = JsonUtils.merge((JSONObject) adUnitSettings.get("rewarded"), settings);
                    rewarded.getClass();
                    JSONObject parentRewarded = null;
                    if (parent != null) {
                        parentRewarded = JsonUtils.merge(parent.adUnitSettings.get("rewarded"), parent.settings);
                        parentRewarded.getClass();
                    }
                    JSONObject mergedRewarded = JsonUtils.merge(rewarded, parentRewarded);
                    JSONObject interstitial = JsonUtils.merge((JSONObject) adUnitSettings.get("interstitial"), settings);
                    interstitial.getClass();
                    JSONObject parentInterstitial = null;
                    if (parent != null) {
                        parentInterstitial = JsonUtils.merge(parent.adUnitSettings.get("interstitial"), parent.settings);
                        parentInterstitial.getClass();
                    }
                    JSONObject mergedInterstitial = JsonUtils.merge(interstitial, parentInterstitial);
                    JSONObject banner = JsonUtils.merge((JSONObject) adUnitSettings.get("banner"), settings);
                    banner.getClass();
                    JSONObject parentBanner = null;
                    if (parent != null) {
                        parentBanner = JsonUtils.merge(parent.adUnitSettings.get("banner"), parent.settings);
                        parentBanner.getClass();
                    }
                    JSONObject mergedBanner = JsonUtils.merge(banner, parentBanner);
                    JSONObject nativeAd = JsonUtils.merge((JSONObject) adUnitSettings.get("nativeAd"), settings);
                    nativeAd.getClass();
                    JSONObject parentNativeAd = null;
                    if (parent != null) {
                        parentNativeAd = JsonUtils.merge(parent.adUnitSettings.get("nativeAd"), parent.settings);
                        parentNativeAd.getClass();
                    }
                    JSONObject mergedNativeAd = JsonUtils.merge(nativeAd, parentNativeAd);
                    MergedProviderSetting merged = new MergedProviderSetting(providerSetting.providerName, providerSetting.adapterName, providerSetting.instanceName, providerSetting.instanceId, mergedSettings, mergedRewarded, mergedInterstitial, mergedBanner, mergedNativeAd);
                    // origin, tag and category are not constructor arguments, so they are copied
                    // onto the merged object afterwards.
                    merged.origin = providerSetting.origin;
                    merged.tag = providerSetting.tag;
                    merged.category = providerSetting.category;
                    return merged;
                }
                case 23: {
                    AdLoadListener loadListener = (AdLoadListener) this.target;
                    if (loadListener != null) {
                        // The load listener gets an error built from the LOAD_NOT_INITIALIZED
                        // code, telling it to initialize the SDK before loading ads.
                        loadListener.onAdLoadFail(new UnityAdsError(ShowErrorCode.PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED.getNumber(), "Unity Ads SDK ad load failed: The Unity Ads SDK is not initialized. Initialize the SDK before loading ads."));
                    }
                    return Unit.INSTANCE;
                }
                case 24: {
                    ((LazyScopeHolder) this.target).source.getClass();
                    Context context = AppContextHolder.context;
                    if (context != null) {
                        // Resolves a data store file named universal_request.pb against the
                        // application context, and returns null after logging when no context is
                        // set.
                        return FontCallback.dataStoreFile(context, "universal_request.pb");
                    }
                    ErrorLog.log("UniversalRequestDataStore: ApplicationContext not initialized");
                    return null;
                }
                case 25:
                    return new StateStoreView((StateStore) this.target);
                case 26:
                    return com.chartboost.sdk.impl.a8.a((com.chartboost.sdk.impl.x7) this.target);
                case 27:
                    return com.chartboost.sdk.impl.bh.a((com.chartboost.sdk.impl.q1) this.target);
                case 28:
                    return com.chartboost.sdk.impl.bl.a((com.chartboost.sdk.impl.ag) this.target);
                default: {
                    // Resolves the owner's lazy dependency and wraps it.
                    Dependency dependency = (Dependency) ((LazyOwner) this.target).lazyDependency.getValue();
                    return new DependencyWrapper(dependency);
                }
            }
        } catch (Throwable error) {
            // sneakyThrow never returns; the throw keyword is there only so the compiler accepts
            // this as the end of the path.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates with its own
        // type.
        throw (T) thrown;
    }
}
