/*
 * Packs a deferred call into a Runnable: each constructor stores an opcode and up to three untyped
 * objects, and run() switches on the opcode, casts target, argument and payload to the types that
 * branch expects, and hands them to the matching handler. Branches cover ad SDK callbacks, event
 * transport scheduling, emoji font loading, playback period-queue updates, media event delivery
 * and mediation initialization. All state lives in the final fields set at construction and
 * nothing is shared between instances. The caller must pair each opcode with objects of the right
 * runtime types, or run() throws ClassCastException, and any opcode without a case reaches the
 * default branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.SurfaceView;
import android.widget.ImageView;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.mbridge.msdk.config.component.info.InfoCpt;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.adapters.levelplay.LevelPlayBaseAdapter;
import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable that performs one of several deferred calls, selected by {@code opcode}.
 */
public final class DispatchTask2 implements Runnable {
	 /**
	  * Selects the branch in run(). Values 0 through 28 have their own cases, and every other byte
	  * value, including negative ones, reaches the default branch.
	  */
	 public final byte opcode;
	    /**
	     * Receiver or first operand of the chosen branch. Its expected type depends only on
	     * opcode, and it is cast in run() without any prior check.
	     */
	    public final Object target;
	    /**
	     * Second operand. Depending on opcode it is a String, a listener, a route, a Pair or an
	     * error, as each case casts it.
	     */
	    public final Object argument;
	    /**
	     * Third operand. Opcode 22 keeps its Context here and its String in argument, so field
	     * order does not always follow constructor parameter order.
	     */
	    public final Object payload;

    /**
     * Reached through opcode 28 and does the same work as opcode 26. The key and values are
     * applied to the adapter first and the log line is built afterwards, so the log always follows
     * the change. The payload is cast only to List, so any List works here, while case 26 requires
     * an ArrayList.
     */
    private void applyMetaData() {
        MediationAdapter adapter = (MediationAdapter) target;
        String key = (String) argument;
        List values = (List) payload;
        adapter.setMetaData(key, values);
        StringBuilder builder = new StringBuilder();
        NumberSuffixBuilder.appendAll(builder, adapter.providerName, "Adapter setMetaData key = ", key, ", values = ");
        MediationUtils.logAdapterEvent(builder.append(values).toString());
    }

    /**
     * Builds an opcode 17 task with crossed slots: the event name goes into argument and the data
     * object into target, and case 17 reads them back in that same order.
     */
    public DispatchTask2(String event, JSONObject data, JSONObject extra) {
        this.opcode = 17;
        this.argument = event;
        this.target = data;
        this.payload = extra;
    }

	/**
	 * Builds an opcode 3 task that, when run, resolves the route's backend and hands the decorated
	 * event to the scheduler's executor.
	 */
	public DispatchTask2(EventScheduler scheduler, EventRoute route, BackendSettings settings, EventRecord event) {
        this.opcode = 3;
        this.target = scheduler;
        this.argument = route;
        this.payload = event;
    }

    /**
     * General constructor used for every opcode that has no dedicated constructor. The caller is
     * responsible for matching the opcode to the runtime types that run() will cast each field to.
     */
    public DispatchTask2(Object target, Object argument, Object payload, byte opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
    }

	/**
	 * Builds an opcode 22 task. The Context is stored in payload and the String in argument, and
	 * case 22 passes them on as target, payload, argument.
	 */
	public DispatchTask2(com.mbridge.msdk.config.manager.a manager, Context context, String value) {
        this.opcode = 22;
        this.target = manager;
        this.payload = context;
        this.argument = value;
    }

    @Override
    public void run() {
        // Each branch returns right after its work, so no case falls through into the next one.
        switch (this.opcode) {
            case 0:
                // Forwards the three fields, cast to the reason, String and helper types, to a
                // static helper. Opcodes 1, 2 and 5 to 9 follow the same pattern with their own
                // helpers and types.
                AnalyticsClient.b((Sdk.SDKError.Reason) this.target, (String) this.argument, (com.vungle.ads.internal.util.t) this.payload);
                return;
            case 1: {
                AppLovinAdServiceImpl service = (AppLovinAdServiceImpl) this.target;
                AppLovinAdLoadListener listener = (AppLovinAdLoadListener) this.argument;
                AppLovinAdServiceImpl.f(service, (AppLovinAd) this.payload, listener);
                return;
            }
            case 2:
                // Unlike opcode 1, the error travels in argument and the listener in payload.
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) this.target, (AppLovinError) this.argument, (AppLovinAdLoadListener) this.payload);
                return;
            case 3: {
                EventScheduler scheduler = (EventScheduler) this.target;
                EventRoute route = (EventRoute) this.argument;
                String backendName = route.backendName;
                EventRecord event = (EventRecord) this.payload;
                // Here and in the other branches, a bare getClass() call only makes a null object
                // fail early with NullPointerException. Its result is not used.
                scheduler.getClass();
                Logger logger = EventScheduler.LOGGER;
                try {
                    // The backend is looked up by the route's name when the task runs, not when it
                    // is created, so the lookup reflects the registry at run time.
                    TransportBackend backend = scheduler.backendRegistry.getBackend(backendName);
                    // An unregistered name only logs a warning and ends the task. The event is not
                    // scheduled and no exception leaves run().
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        new IllegalArgumentException(message);
                        return;
                    }
                    // Decoration runs on this thread. Only the decorated record is passed on, in a
                    // new ScheduleEventTask with opcode 0 that runs on the scheduler's executor.
                    EventRecord decorated = ((EventBackend) backend).decorate(event);
                    scheduler.executor.execute(new ScheduleEventTask(scheduler, route, decorated, (byte) 0));
                } catch (Exception ex) {
                    logger.warning("Error scheduling event " + ex.getMessage());
                }
                return;
            }
            case 4: {
                FontLoaderTask task = (FontLoaderTask) this.target;
                AdTypeChecker callback = (AdTypeChecker) this.argument;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.payload;
                // Loads the emoji font with the given executor. On success the result reaches the
                // callback through FontLoadCallback.
                try {
                    FontProviderHolder holder = FontAndFutureUtils.createFontProvider(task.context);
                    // A device without a font provider is turned into an exception, so it takes
                    // the same failure path as any other error.
                    if (holder == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontRequestLoader loader = holder.loader;
                    // The executor is set under the loader's own lock before load is called, so
                    // the load starts with this executor already in place.
                    synchronized (loader.lock) {
                        loader.executor = executor;
                    }
                    holder.loader.load(new FontLoadCallback(callback, executor));
                    return;
                } catch (Throwable ex) {
                    callback.onFailed(ex);
                    executor.shutdown();
                    return;
                }
            }
            case 5:
                ImageViewUtils.e((com.applovin.impl.sdk.l) this.target, (Bitmap) this.argument, (ImageView) this.payload);
                return;
            case 6:
                InfoCpt.h((InfoCpt) this.target, (AtomicBoolean) this.argument, (com.mbridge.msdk.config.component.base.b) this.payload);
                return;
            case 7:
                MaxAdViewImpl.m((MaxAdViewImpl) this.target, (com.applovin.impl.mediation.ads.a.a_2) this.argument, (com.applovin.impl.i) this.payload);
                return;
            case 8:
                MaxFullscreenAdImpl.b.b((MaxFullscreenAdImpl.b) this.target, (com.applovin.impl.g3) this.argument, (MaxAd) this.payload);
                return;
            case 9:
                MaxFullscreenAdImpl.b.a((MaxFullscreenAdImpl.b) this.target, (String) this.argument, (MaxError) this.payload);
                return;
            case 10: {
                // Rebuilds the tracked period queue from the builder. The first period becomes the
                // playing period, the given reading period is stored, and the timelines are
                // refreshed from the player.
                PeriodQueueUpdate update = (PeriodQueueUpdate) this.target;
                QueueBuilder queueBuilder = (QueueBuilder) this.argument;
                MediaPeriodKey readingPeriod = (MediaPeriodKey) this.payload;
                PlaybackAnalytics analytics = update.analytics;
                PeriodList periods = queueBuilder.build();
                PeriodQueueTracker tracker = analytics.periodTracker;
                PlayerController player = analytics.player;
                player.getClass();
                // The whole queue is replaced first, before any period fields are updated.
                tracker.queue = ImmutablePeriodList.copyOf(periods);
                // On an empty list, playingPeriod and readingPeriod keep their previous values,
                // and only the queue itself changes.
                if (!periods.isEmpty()) {
                    tracker.playingPeriod = (MediaPeriodKey) periods.get(0);
                    // A null reading period throws NullPointerException, but only when the list is
                    // not empty.
                    readingPeriod.getClass();
                    tracker.readingPeriod = readingPeriod;
                }
                // currentPeriod is computed only when none is set yet, from the new queue, the
                // playing period and the tracker's period. An existing value is kept as it is.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(player, tracker.queue, tracker.playingPeriod, tracker.period);
                }
                // Runs last so the timeline update sees the queue and period fields set above.
                tracker.updateTimelines(((PlayerEngine) player).getCurrentTimeline());
                return;
            }
            case 11: {
                // Same steps as opcode 10, applied to the MediaQueueTracker and MediaPeriodRef
                // types.
                MediaQueueUpdate update = (MediaQueueUpdate) this.target;
                QueueBuilder queueBuilder = (QueueBuilder) this.argument;
                MediaPeriodRef readingPeriod = (MediaPeriodRef) this.payload;
                PlayerAnalytics analytics = update.analytics;
                PeriodList periods = queueBuilder.build();
                MediaQueueTracker tracker = analytics.periodTracker;
                MediaPlayerController player = analytics.player;
                player.getClass();
                tracker.queue = ImmutablePeriodList.copyOf(periods);
                if (!periods.isEmpty()) {
                    tracker.playingPeriod = (MediaPeriodRef) periods.get(0);
                    readingPeriod.getClass();
                    tracker.readingPeriod = readingPeriod;
                }
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = MediaQueueTracker.findCurrentPeriod(player, tracker.queue, tracker.playingPeriod, tracker.period);
                }
                tracker.updateTimelines(((MediaPlayerEngine) player).getCurrentTimeline());
                return;
            }
            case 12: {
                MediaEventDispatcher dispatcher = (MediaEventDispatcher) this.target;
                MediaEventListener listener = (MediaEventListener) this.argument;
                MediaEventInfo info = (MediaEventInfo) this.payload;
                // The listener receives the dispatcher's windowIndex and periodId along with the
                // info. Opcode 13 does the same for source listeners.
                listener.onEvent(dispatcher.windowIndex, dispatcher.periodId, info);
                return;
            }
            case 13: {
                SourceEventDispatcher dispatcher = (SourceEventDispatcher) this.target;
                SourceEventListener listener = (SourceEventListener) this.argument;
                MediaEventInfo info = (MediaEventInfo) this.payload;
                listener.onEvent(dispatcher.windowIndex, dispatcher.periodId, info);
                return;
            }
            case 14: {
                AnalyticsListenerEntry entry = (AnalyticsListenerEntry) this.target;
                // The Pair carries the window index as first and the period key as second. Both
                // are cast without checks before they reach the owner's analytics.
                Pair pair = (Pair) this.argument;
                MediaEventInfo info = (MediaEventInfo) this.payload;
                ((PlaybackAnalytics) ((ListenerRegistry) entry.owner).analytics).onMediaEvent((Integer) pair.first, (MediaPeriodKey) pair.second, info);
                return;
            }
            case 15: {
                // Same as opcode 14, but routed to PlayerAnalytics with a MediaPeriodRef key.
                PlayerListenerEntry entry = (PlayerListenerEntry) this.target;
                Pair pair = (Pair) this.argument;
                MediaEventInfo info = (MediaEventInfo) this.payload;
                ((PlayerAnalytics) ((ListenerRegistry) entry.owner).analytics).onMediaEvent((Integer) pair.first, (MediaPeriodRef) pair.second, info);
                return;
            }
            case 16:
                ((SurfaceHelper) this.target).attach((SurfaceView) this.argument, (Runnable) this.payload);
                return;
            case 17:
                // Passes the fields in the crossed order the opcode 17 constructor stored them:
                // argument is the event name and target the data object.
                TTAppEventLogger.i((String) this.argument, (JSONObject) this.target, (JSONObject) this.payload);
                return;
            case 18: {
                IUnityAdsShowListener listener = (IUnityAdsShowListener) this.target;
                String placementId = (String) this.argument;
                Throwable error = (Throwable) this.payload;
                // Reports a show failure as INTERNAL_ERROR. A null placement id is sent as
                // "unknown". If the error has no message, string concatenation makes the text end
                // in "unexpected error: null".
                listener.onUnityAdsShowFailure(placementId == null ? "unknown" : placementId, UnityAds.UnityAdsShowError.INTERNAL_ERROR, "Unity Ads SDK show failed due to unexpected error: " + error.getMessage());
                return;
            }
            case 19: {
                IUnityAdsLoadListener listener = (IUnityAdsLoadListener) this.target;
                String placementId = (String) this.argument;
                Throwable error = (Throwable) this.payload;
                // The load-failure counterpart of opcode 18, with the same placement-id and
                // message rules.
                listener.onUnityAdsFailedToLoad(placementId == null ? "unknown" : placementId, UnityAds.UnityAdsLoadError.INTERNAL_ERROR, "Unity Ads SDK load failed due to unexpected error: " + error.getMessage());
                return;
            }
            case 20: {
                // Runs mediation init for the request in four steps. It filters the requested ad
                // units, stores or restores the user id, then under the manager's lock either does
                // the first full init or works out why init is not repeated, and finally routes
                // the outcome to the listener.
                Context context = (Context) this.target;
                InitRequest request = (InitRequest) this.argument;
                InitListener listener = (InitListener) this.payload;
                MediationManager manager = MediationHolder.instance;
                AdUnitFormat[] units = (AdUnitFormat[]) request.adUnits.toArray(new AdUnitFormat[0]);
                // The loop works on an array snapshot of the request's units, so the request's own
                // list can be cleared and refilled after the lock.
                AdUnitFormat[] unitsCopy = Arrays.copyOf(units, units.length);
                ArrayList list;
                // Each of the three formats is checked on its own. A format already marked
                // requested goes to handleRepeatedUnit and is left out; otherwise it is marked
                // deferred and added once. Example: [BANNER, BANNER] with bannerRequested false
                // adds BANNER once and sets bannerDeferred twice. A unit that matches none of the
                // three formats is never added.
                synchronized (manager) {
                    list = new ArrayList();
                    for (AdUnitFormat unit : unitsCopy) {
                        if (unit.equals(AdUnitFormat.INTERSTITIAL)) {
                            if (manager.interstitialRequested) {
                                manager.handleRepeatedUnit(unit);
                            } else {
                                manager.interstitialDeferred = true;
                                if (!list.contains(unit)) {
                                    list.add(unit);
                                }
                            }
                        }
                        if (unit.equals(AdUnitFormat.REWARDED_VIDEO)) {
                            if (manager.rewardedRequested) {
                                manager.handleRepeatedUnit(unit);
                            } else {
                                manager.rewardedDeferred = true;
                                if (!list.contains(unit)) {
                                    list.add(unit);
                                }
                            }
                        }
                        if (unit.equals(AdUnitFormat.BANNER)) {
                            if (manager.bannerRequested) {
                                manager.handleRepeatedUnit(unit);
                            } else {
                                manager.bannerDeferred = true;
                                if (!list.contains(unit)) {
                                    list.add(unit);
                                }
                            }
                        }
                    }
                    // An Activity context is registered before the application context is stored
                    // on the setup listener.
                    if (context instanceof Activity) {
                        MediationManager.setActivity((Activity) context);
                    }
                    SetupListener setup = SetupListener.getInstance();
                    Context applicationContext = context.getApplicationContext();
                    // A null application context leaves the stored data unchanged.
                    if (applicationContext != null) {
                        setup.store.data = applicationContext;
                    } else {
                        setup.getClass();
                    }
                }
                // The request's list now holds only the filtered units, in first-seen order.
                ArrayList adUnits = request.adUnits;
                adUnits.clear();
                adUnits.addAll(list);
                new MetadataReporter((byte) 11);
                StartupTask startupTask = new StartupTask();
                // The startup task runs on its own new thread, alongside the rest of init rather
                // than ahead of it.
                new Thread(startupTask).start();
                InitDispatcher dispatcher = InitDispatcher.instance;
                String userId = request.userId;
                // A non-empty user id is stored on the manager, reported in a tracking event, and
                // passed to ad quality when that component exists. Otherwise the request is
                // rebuilt with the manager's current user id and a copy of the filtered units.
                if (userId != null && userId.length() > 0) {
                    MediationManager userManager = MediationHolder.instance;
                    String newUserId = request.userId;
                    userManager.getClass();
                    ErrorLevel.API.verbose("userId = " + newUserId);
                    userManager.userId = newUserId;
                    JSONObject object = new JSONObject();
                    try {
                        object.put("provider", "Mediation");
                    } catch (JSONException ex) {
                        ErrorReporter.instance.report(ex);
                    }
                    AnalyticsEvent event = new AnalyticsEvent(52, object);
                    JobKey.getInstance().getTracker().track(event);
                    if (userManager.adQuality != null) {
                        newUserId.getClass();
                        IronSourceAdQuality.getInstance().changeUserId(newUserId);
                    }
                } else {
                    String requestAppKey = request.appKey;
                    String currentUserId = MediationHolder.instance.userId;
                    ArrayList currentUnits = request.adUnits;
                    ArrayList unitsList = new ArrayList(currentUnits);
                    request = new InitRequest(requestAppKey, currentUserId, unitsList);
                }
                MediationManager initManager = MediationHolder.instance;
                String appKey = request.appKey;
                AdUnitFormat[] requested = (AdUnitFormat[]) request.adUnits.toArray(new AdUnitFormat[0]);
                AdUnitFormat[] requestedCopy = Arrays.copyOf(requested, requested.length);
                AdError error;
                // The labelled block lets every outcome leave with either a null error, meaning
                // first init succeeded, or a coded AdError. The code after the block turns that
                // result into a callback.
                init: {
                    synchronized (initManager) {
                        ErrorLevel.INTERNAL.verbose("GitHash: e91a995");
                        initManager.activityTracker.attach(context);
                        boolean isActivity = context instanceof Activity;
                        if (isActivity) {
                            MediationManager.setActivity((Activity) context);
                        }
                        AtomicBoolean firstInit = initManager.firstInit;
                        // Only the first call performs the full initialization
                        if (firstInit != null && firstInit.compareAndSet(true, false)) {
                            // Resetting the legacy state to FALSE makes later calls read it as
                            // status 1.
                            LegacyInitState.started = Boolean.FALSE;
                            // Every requested unit is recorded in both sets and sets its format's
                            // requested flag. The filtering step above checks these flags on later
                            // calls.
                            for (AdUnitFormat unit : requestedCopy) {
                                initManager.requestedUnits.add(unit);
                                initManager.initializedUnits.add(unit);
                                if (unit.equals(AdUnitFormat.INTERSTITIAL)) {
                                    initManager.interstitialRequested = true;
                                }
                                if (unit.equals(AdUnitFormat.BANNER)) {
                                    initManager.bannerRequested = true;
                                }
                                if (unit.equals(AdUnitFormat.REWARDED_VIDEO)) {
                                    initManager.rewardedRequested = true;
                                }
                            }
                            ErrorLevel.API.info("init(appKey:" + appKey + ")");
                            // An invalid key is not stored, so appKey keeps its earlier value,
                            // possibly null. The null check below turns that into error 2010.
                            SheetHolder validation = MediationManager.validateAppKey(appKey);
                            if (validation.valid) {
                                initManager.appKey = appKey;
                            }
                            // A cached configuration, if present, seeds the runtime settings
                            // before the refresh schedule below reads refreshHours.
                            ConfigSource cached = MediationManager.loadCachedConfig(context, initManager.appKey);
                            if (cached != null) {
                                ErrorLevel.INTERNAL.verbose("init cache exists");
                                CachedSettings settings = (CachedSettings) ((ConfigurationHolder) cached.response.configuration).initSettings;
                                RuntimeSettings.primaryValue = settings.primaryValue;
                                RuntimeSettings.secondaryValue = settings.secondaryValue;
                                RuntimeSettings.refreshHours = settings.refreshHours;
                                initManager.settingsListener.apply(settings);
                            } else {
                                ErrorLevel.INTERNAL.verbose("init cache does not exist");
                            }
                            SetupListener setup = SetupListener.getInstance();
                            Context applicationContext = context.getApplicationContext();
                            if (applicationContext != null) {
                                setup.store.data = applicationContext;
                            } else {
                                setup.getClass();
                            }
                            // The interval comes from refreshHours, which the cache branch may
                            // have just set. Example: 24 hours schedules a refresh every
                            // 86,400,000 ms.
                            initManager.scheduler.schedule(context.getApplicationContext(), TimeUnit.HOURS.toMillis(RuntimeSettings.refreshHours));
                            LevelPlay.a();
                            InitParams.put("medv", "9.8.0");
                            initManager.metadataReporter.register(new TaggedTask((byte) 18));
                            int mode = AdTypeChecker.currentMode();
                            InitParams.put("asel", mode);
                            ConcurrentHashMap metaData = (ConcurrentHashMap) GlobalStore.getInstance().data;
                            // Device id use is enabled only when the first stored value for
                            // is_deviceid_optout is exactly "false". Any other non-empty value
                            // disables it, and an empty value leaves the setting unchanged.
                            if (metaData.containsKey("is_deviceid_optout")) {
                                String optOut = (String) ((List) metaData.get("is_deviceid_optout")).get(0);
                                if (!TextUtils.isEmpty(optOut)) {
                                    RuntimeSettings.deviceIdEnabled = optOut.equals("false");
                                }
                            }
                            initManager.prepare(context);
                            // With no valid app key, the session state is set, a rewarded listener
                            // is notified through the main thread, the validation error is logged,
                            // and init ends with error 2010.
                            if (initManager.appKey == null) {
                                SessionTracker.getInstance().setState(3);
                                if (initManager.requestedUnits.contains(AdUnitFormat.REWARDED_VIDEO)) {
                                    RewardedManager rewarded = RewardedManager.instance;
                                    if (rewarded.listener != null) {
                                        MainThread.postDelayed(0L, new DispatchTask3(rewarded, (byte) 10));
                                    }
                                }
                                EventLogger.getInstance().log(1, 1, ((AdError) validation.error).toString());
                                error = new AdError(2010, "App key is null");
                                break init;
                            }
                            DeviceInfoCollector collector = DeviceServices.collector;
                            collector.getClass();
                            // Failures while collecting device info are reported and logged, but
                            // they do not stop init.
                            try {
                                collector.prepare(context);
                                collector.refresh(context);
                            } catch (Exception ex) {
                                ErrorReporter.instance.report(ex);
                                ErrorLevel.INTERNAL.error(ex.toString());
                            }
                            MetadataReporter keyReporter = initManager.metadataReporter;
                            String currentAppKey = initManager.appKey;
                            keyReporter.getClass();
                            InitParams.put("apky", currentAppKey);
                            String sessionId = initManager.sessionId;
                            InitParams.put("sid", sessionId);
                            // The init report is sent at most once, because the flag is cleared
                            // after the first send. Before sending, each requested unit's JSON key
                            // is set to true and the report counter is incremented.
                            if (initManager.pendingInitReport) {
                                JSONObject data = MediationUtils.createEventData(1, true, false);
                                for (AdUnitFormat unit : requestedCopy) {
                                    try {
                                        data.put(unit.jsonKey, true);
                                    } catch (Exception ex) {
                                        ErrorReporter.instance.report(ex);
                                    }
                                }
                                initManager.reportInit(isActivity, ++initManager.initReportCount, data, true);
                                initManager.pendingInitReport = false;
                            }
                            error = null;
                            break init;
                        }
                        // Repeat path. The units are merged through updateUnits, and then the
                        // legacy state decides which error explains why init is not run again.
                        initManager.updateUnits(isActivity, true, requestedCopy);
                        Boolean started = LegacyInitState.started;
                        int status;
                        // A null or FALSE flag counts as status 1, while TRUE reads the stored
                        // legacy status.
                        if (started != null && !started.equals(Boolean.FALSE)) {
                            if (!started.equals(Boolean.TRUE)) {
                                throw new NoMatchException();
                            }
                            status = LegacyInitState.status;
                        } else {
                            status = 1;
                        }
                        // The checks run in order. A finished init gives 2040 and wins over a
                        // failed legacy init (status 3, 2060). Any other status except 1 means
                        // legacy init is still running (2030), and the dispatcher is kept for
                        // later. Status 1 gives 2020.
                        if (initManager.isInitFinished()) {
                            initManager.notifyConfig(initManager.cachedConfig);
                            error = new AdError(2040, "Already finished init");
                            break init;
                        } else if (status == 3) {
                            error = new AdError(2060, "Legacy init failed");
                            break init;
                        } else if (status != 1) {
                            synchronized (initManager) {
                                initManager.pendingDispatcher = dispatcher;
                            }
                            error = new AdError(2030, "Old Api init in progress");
                            break init;
                        } else {
                            error = new AdError(2020, "Already called new init");
                            break init;
                        }
                    }
                }
                // Error 2020 goes on to a fresh InitTask, just like success. 2040 with a cached
                // config replays that config, and 2030 defers to the controller. Every other code,
                // including 2040 without a cached config, posts the error to the listener on the
                // main thread.
                if (error != null) {
                    int code = error.code;
                    if (code != 2020) {
                        if (code == 2040) {
                            ConfigSource config = MediationHolder.instance.cachedConfig;
                            if (config != null) {
                                TokenGenerator handler = InitDispatcher.handler;
                                CallbackTask task = new CallbackTask(config, listener, (byte) 13);
                                handler.getClass();
                                TokenGenerator.execute(task);
                                return;
                            }
                        } else if (code == 2030) {
                            InitController controller = (InitController) InitController.lazyInstance.getValue();
                            TokenGenerator controllerHandler = controller.handler;
                            TokenGenerator.execute(new ControllerTask(controller, (byte) 12));
                            return;
                        }
                        TokenGenerator handler = InitDispatcher.handler;
                        CallbackTask task = new CallbackTask(listener, error, (byte) 14);
                        handler.getClass();
                        MainThread.postDelayed(0L, task);
                        return;
                    }
                }
                // Reached on success and on 2020. A new InitTask runs with the application
                // context, the possibly rebuilt request and the wrapped listener.
                InitController controller = (InitController) InitController.lazyInstance.getValue();
                InitListenerWrapper wrapper = new InitListenerWrapper(listener);
                controller.getClass();
                Context applicationContext = context.getApplicationContext();
                TokenGenerator.execute(new InitTask((byte) 1, controller, wrapper, applicationContext, request, false));
                return;
            }
            case 21:
                // Opcodes 21 to 25 forward the fields to static helpers. Opcode 22 passes payload
                // before argument, matching how its constructor stored them.
                com.mbridge.msdk.config.dynamic.binddata.wrapper.a.c((com.mbridge.msdk.config.dynamic.binddata.wrapper.d) this.target, (String) this.argument, this.payload);
                return;
            case 22:
				com.mbridge.msdk.config.manager.a.b((com.mbridge.msdk.config.manager.a) this.target, (Context) this.payload, (String) this.argument);
                return;
            case 23:
                com.applovin.impl.adview.a.n((com.applovin.impl.adview.a) this.target, (String) this.argument, (String) this.payload);
                return;
            case 24:
                com.applovin.impl.a1.b((com.applovin.impl.a1) this.target, (com.applovin.impl.w0) this.argument, (Activity) this.payload);
                return;
            case 25:
                com.applovin.impl.sdk.network.b.e((com.applovin.impl.sdk.network.b) this.target, (com.applovin.impl.sdk.network.d) this.argument, (AppLovinPostbackListener) this.payload);
                return;
            case 26: {
                // Applies and then logs the metadata, like applyMetaData, but with the values
                // typed as ArrayList.
                MediationAdapter adapter = (MediationAdapter) this.target;
                String key = (String) this.argument;
                ArrayList values = (ArrayList) this.payload;
                adapter.setMetaData(key, values);
                StringBuilder builder = new StringBuilder();
                NumberSuffixBuilder.appendAll(builder, adapter.providerName, "Adapter setMetaData key = ", key, ", values = ");
                MediationUtils.logAdapterEvent(builder.append(values).toString());
                return;
            }
            case 27: {
                // Logs the key and values under the adapter's simple class name. Example: a class
                // named Foo with key "k" and values [v] logs "FooAdapter setMetaData key = k,
                // values = [v]".
                LevelPlayBaseAdapter adapter = (LevelPlayBaseAdapter) this.target;
                String key = (String) this.argument;
                ArrayList values = (ArrayList) this.payload;
                String simpleName = adapter.getClass().getSimpleName();
                MediationUtils.logAdapterEvent(new StringBuilder(simpleName).append("Adapter setMetaData key = ").append(key).append(", values = ").append(values).toString());
                return;
            }
            case 28:
                applyMetaData();
                return;
            default: {
				// Any opcode without a case treats the fields as handler, request and Bundle. It
				// calls m with the request and values, then r with the values and a null third
				// argument. If either call throws com.facebook.r, r is called with null values and
				// the caught exception.
				com.facebook.login.c handler = (com.facebook.login.c) this.target;
                com.facebook.login.s request = (com.facebook.login.s) this.argument;
                Bundle values = (Bundle) this.payload;
                try {
                    handler.m(request, values);
                    handler.r(request, values, null);
                } catch (com.facebook.r ex) {
                    handler.r(request, null, ex);
                }
            }
        }
    }
}
