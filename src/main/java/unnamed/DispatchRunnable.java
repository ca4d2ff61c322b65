/*
 * Packages a deferred callback as a Runnable: the kind byte picks one of thirty branches, and each
 * branch casts target and argument to the types it needs. Branches cover job completion, ad SDK
 * notifications, text-field observation, app-event processing, media-period preparation, surface
 * swapping, interstitial load results and task posting. Cases 5 and 9 first check the shared
 * ExcludedClasses.disabled set and pass any caught throwable to ExcludedClasses.handleThrowable.
 * Cases 14 and 15 share a finished flag on the load task, and case 15 schedules another instance
 * with kind 22 so the loaded-ad callback runs in a later pass.
 */
package unnamed;

import android.app.job.JobParameters;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;

import androidx.media3.ui.PlayerView;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.mbridge.msdk.config.component.vc.VCCpt;
import com.mbridge.msdk.out.strategy.component.NativeComponentStrategy;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.RewardedAd;
import com.unity3d.ads.RewardedOffersAd;
import com.unity3d.ads.RewardedOffersShowListener;
import com.unity3d.ads.RewardedShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsError;
import com.unity3d.ads.UnityAdsErrorKt;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Runs one of several callbacks, chosen by kind, on a target and an argument.
public final class DispatchRunnable implements Runnable {
  /**
   * Values 0 through 28 each have their own case; any other value reaches the default task-posting
   * branch.
   */
  public final byte kind;
  /**
   * Each case casts target and argument itself, so a wrong pairing fails with ClassCastException
   * only when run executes.
   */
  public final Object target;
  public final Object argument;

  public DispatchRunnable(Object target, Object argument, byte kind) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    byte kind = this.kind;
    Object target = this.target;
    Object argument = this.argument;
    switch (kind) {
      // Passing false to jobFinished tells the platform the job does not need rescheduling.
      case 0:
        ((JobInfoSchedulerService) target).jobFinished((JobParameters) argument, false);
        break;
      case 1:
        MaxFullscreenAdImpl.p((MaxFullscreenAdImpl) target, (Long) argument);
        break;
      case 2:
        MaxFullscreenAdImpl.b.d((MaxFullscreenAdImpl.b) target, (MaxAd) argument);
        break;
      case 3:
        MaxFullscreenAdImpl.b.e((MaxFullscreenAdImpl.b) target, (com.applovin.impl.g3) argument);
        break;
      case 4:
        MediationServiceImpl.b.a((MediationServiceImpl.b) target, (MaxAd) argument);
        break;
      case 5:
        View view = (View) target;
        EditTextObserver observer = (EditTextObserver) argument;
        // A disabled class skips observation entirely; views that are not EditText are ignored
        // without error.
        if (!ExcludedClasses.disabled.contains(EditTextObserver.class)) {
          try {
            if (view instanceof EditText) {
              observer.observe(view);
              return;
            } else {
              return;
            }
          } catch (Throwable th) {
            // Failures from observe are caught here and handed to the shared handler under
            // EditTextObserver.
            ExcludedClasses.handleThrowable(EditTextObserver.class, th);
            return;
          }
        } else {
          return;
        }
      case 6:
        NativeComponentStrategy.b((NativeComponentStrategy) target, (Exception) argument);
        break;
      // The value is produced at run time on whatever thread runs this, then handed straight to
      // the consumer; case 8 does the same with the value interfaces.
      case 7:
        ((ResultConsumer) argument).accept(((ResultProducer) target).produce());
        return;
      case 8:
        ((ValueConsumer) argument).accept(((ValueProducer) target).produce());
        return;
      case 9:
        String identifier = (String) target;
        com.facebook.appevents.f event = (com.facebook.appevents.f) argument;
        // Two nested guards: the outer one covers building the list, the inner one the process
        // call, so each failure is reported under its own class; if either class is disabled, the
        // event is dropped.
        if (!ExcludedClasses.disabled.contains(AppEventsRecorder.class)) {
          try {
            List events = CollectionUtils.listOf(event);
            if (!ExcludedClasses.disabled.contains(EventsProcessor.class)) {
              try {
                EventsProcessor.instance.process(EventCategory.CUSTOM_APP_EVENTS, identifier, events);
                return;
              } catch (Throwable th) {
                ExcludedClasses.handleThrowable(EventsProcessor.class, th);
                return;
              }
            } else {
              return;
            }
          } catch (Throwable th) {
            ExcludedClasses.handleThrowable(AppEventsRecorder.class, th);
            return;
          }
        } else {
          return;
        }
      case 10:
        InterstitialAdController controller = (InterstitialAdController) target;
        AdError error = (AdError) argument;
        // With no interstitial ad nothing happens; with an ad but no listener the failure is only
        // logged.
        InterstitialAd ad = (InterstitialAd) controller.interstitialAd;
        if (ad != null) {
          AdInfo adInfo = (AdInfo) ad.controller.adInfo;
          ErrorLevel.CALLBACK.log("InterstitialAdListener onInterstitialAdFailedToShow error : " + error + " adInfo: " + adInfo);
          InterstitialAdListener listener = ad.listener;
          if (listener != null) {
            listener.onInterstitialAdFailedToShow(ad, error);
            return;
          }
        }
        return;
      case 11:
        ((PlayerView) target).e((Bitmap) argument);
        break;
      case 12:
        ProgressiveSourcePeriod sourcePeriod = (ProgressiveSourcePeriod) target;
        SeekIndex seekIndex = (SeekIndex) argument;
        // When metadata headers exist, the extracted index is replaced by an unseekable one
        // carrying the unset-duration value, yet durationUs and the seekable flag passed to the
        // listener still come from the extracted index.
        sourcePeriod.seekMap = sourcePeriod.metadataHeaders == null ? seekIndex : new UnseekableIndex(-9223372036854775807L);
        sourcePeriod.durationUs = seekIndex.getDurationUs();
        // An unknown length with an unset duration marks a live stream.
        boolean sourceLive = !sourcePeriod.lengthKnown && seekIndex.getDurationUs() == -9223372036854775807L;
        sourcePeriod.live = sourceLive;
        sourcePeriod.dataType = sourceLive ? 7 : 1;
        // Here the listener hears on every run and finishPrepare follows only while prepared is
        // false; case 13 instead notifies only when already prepared.
        sourcePeriod.listener.onSourceInfoRefreshed(sourcePeriod.durationUs, seekIndex.isSeekable(), sourcePeriod.live);
        if (sourcePeriod.prepared) {
          return;
        }
        sourcePeriod.finishPrepare();
        return;
      case 13:
        ProgressiveStreamPeriod streamPeriod = (ProgressiveStreamPeriod) target;
        SeekTable seekTable = (SeekTable) argument;
        streamPeriod.seekMap = streamPeriod.metadataHeaders == null ? seekTable : new UnseekableTable(-9223372036854775807L);
        streamPeriod.durationUs = seekTable.getDurationUs();
        // An unknown length with an unset duration marks a live stream.
        boolean streamLive = !streamPeriod.lengthKnown && seekTable.getDurationUs() == -9223372036854775807L;
        streamPeriod.live = streamLive;
        streamPeriod.dataType = streamLive ? 7 : 1;
        // Before preparation finishes, this branch calls finishPrepare and sends the listener
        // nothing.
        if (streamPeriod.prepared) {
          streamPeriod.listener.onSourceInfoRefreshed(streamPeriod.durationUs, seekTable.isSeekable(), streamPeriod.live);
          return;
        } else {
          streamPeriod.finishPrepare();
          return;
        }
      case 14:
        AdInstanceLoadTask failedTask = (AdInstanceLoadTask) target;
        AdError instanceError = (AdError) argument;
        // The finished flag makes the result one-shot: whichever of cases 14 and 15 runs first on
        // a task does the work, and any later run returns at once.
        if (!failedTask.finished) {
          failedTask.finished = true;
          ConnectionListener timeoutTimer = (ConnectionListener) failedTask.timeoutTimer;
          if (timeoutTimer != null) {
            timeoutTimer.cancel();
          }
          CodeField codeField = new CodeField(instanceError.code);
          MessageField reasonField = new MessageField(instanceError.message);
          StartTime startedTime = (StartTime) failedTask.taskStartedTime;
          if (startedTime == null) {
            // throw null guarantees control never passes this point even if the helper returned,
            // since throwing null raises NullPointerException.
            Checks.throwUninitialized("taskStartedTime");
            throw null;
          }
          // The failure event carries code, message and elapsed milliseconds since start; the
          // success event in case 15 carries only the elapsed time.
          List fields = CollectionUtils.arrayListOf(new EventField[] {codeField, reasonField, new DurationField(StartTime.elapsedMillis(startedTime))});
          new StatsEvent(203, fields).send((StatsSink) failedTask.eventContext);
          DatabaseAdapter databaseAdapter = (DatabaseAdapter) failedTask.logger;
          // The optional logger gets its secondary notification on failure and its primary one on
          // success; the failure then goes straight to the load listener, whereas success in case
          // 15 is deferred through the handler.
          if (databaseAdapter != null) {
            databaseAdapter.notifySecondary("onAdInstanceDidFailToLoad");
          }
          ((LoadListenerWrapper) failedTask.loadListener).onLoadFailed(instanceError);
        }
        return;
      case 15:
        AdInstanceLoadTask loadedTask = (AdInstanceLoadTask) target;
        LoadedAdInstance loadedInstance = (LoadedAdInstance) argument;
        if (!loadedTask.finished) {
          loadedTask.finished = true;
          ConnectionListener timeoutTimer = (ConnectionListener) loadedTask.timeoutTimer;
          if (timeoutTimer != null) {
            timeoutTimer.cancel();
          }
          StartTime startedTime = (StartTime) loadedTask.taskStartedTime;
          if (startedTime == null) {
            Checks.throwUninitialized("taskStartedTime");
            throw null;
          }
          List fields = CollectionUtils.arrayListOf(new EventField[] {new DurationField(StartTime.elapsedMillis(startedTime))});
          new StatsEvent(202, fields).send((StatsSink) loadedTask.eventContext);
          DatabaseAdapter databaseAdapter = (DatabaseAdapter) loadedTask.logger;
          if (databaseAdapter != null) {
            databaseAdapter.notifyPrimary("onAdInstanceDidLoad");
          }
          ObjectHolder dependencies = (ObjectHolder) loadedTask.dependencies;
          AdEventReporter reporter = new AdEventReporter(new EventBuilder((byte) 17), (byte) 17);
          StatsSink statsSink = (StatsSink) dependencies.field1;
          // databaseAdapter may be null here, since only its own notification was guarded.
          InterstitialAdController adController = new InterstitialAdController(loadedInstance, reporter, databaseAdapter, statsSink, AdRegistry.instances, (byte) 0);
          InterstitialAd interstitialAd = new InterstitialAd(adController);
          LoadListenerWrapper loadListener = (LoadListenerWrapper) loadedTask.loadListener;
          // The load listener is not called here: the ad goes to the handler as kind 22 with zero
          // delay, and that later run logs the ad info and calls onInterstitialAdLoaded.
          AdManager.handler.post(new DispatchRunnable(interstitialAd, loadListener, (byte) 22), 0L);
          return;
        }
        return;
      case 16:
        TypefaceCallback typefaceCallback = (TypefaceCallback) target;
        Typeface typeface = (Typeface) argument;
        typefaceCallback.onTypefaceLoaded(typeface);
        return;
      case 17:
        RewardedShowListener rewardedListener = (RewardedShowListener) target;
        RewardedAd rewardedAd = (RewardedAd) argument;
        // A null listener is skipped; otherwise it gets the internal show error code with its
        // matching message. Case 18 does the same for the offers ad.
        if (rewardedListener != null) {
          rewardedListener.onFailed(rewardedAd, new UnityAdsError(ShowErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL.getNumber(), UnityAdsErrorKt.getShowErrorMsg(ShowErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL)));
        }
        return;
      case 18:
        RewardedOffersShowListener offersListener = (RewardedOffersShowListener) target;
        RewardedOffersAd rewardedOffersAd = (RewardedOffersAd) argument;
        if (offersListener != null) {
          offersListener.onFailed(rewardedOffersAd, new UnityAdsError(ShowErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL.getNumber(), UnityAdsErrorKt.getShowErrorMsg(ShowErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL)));
        }
        return;
      case 19:
        IUnityAdsInitializationListener initListener = (IUnityAdsInitializationListener) target;
        String message = (String) argument;
        // Unlike cases 17 and 18, the initialization failure uses the error kind INTERNAL_ERROR
        // and passes the message exactly as received.
        initListener.onInitializationFailed(UnityAds.UnityAdsInitializationError.INTERNAL_ERROR, message);
        return;
      case 20:
        SurfaceTextureHolder holder = (SurfaceTextureHolder) target;
        SurfaceTexture surfaceTexture = (SurfaceTexture) argument;
        SurfaceTexture oldTexture = holder.surfaceTexture;
        Surface oldSurface = holder.surface;
        // Holder and players are moved to the new surface before the old texture and surface are
        // released below.
        Surface newSurface = new Surface(surfaceTexture);
        holder.surfaceTexture = surfaceTexture;
        holder.surface = newSurface;
        // Iterating a CopyOnWriteArrayList walks a snapshot, so a listener added during the loop
        // is not switched to the new surface.
        for (SurfaceListener surfaceListener : (CopyOnWriteArrayList<SurfaceListener>) holder.listeners) {
          surfaceListener.player.setVideoSurface(newSurface);
        }
        // Release the texture and surface that were replaced.
        if (oldTexture != null) {
          oldTexture.release();
        }
        if (oldSurface != null) {
          oldSurface.release();
          return;
        }
        return;
      case 21:
        AdError loadFailure = (AdError) target;
        LoadListenerWrapper failureListener = (LoadListenerWrapper) argument;
        // Counterpart of case 22 for a failed load: log first, then forward the error to the
        // wrapped loader listener.
        ErrorLevel.CALLBACK.log("InterstitialAdLoaderListener.onInterstitialAdLoadFailed error: " + loadFailure);
        ((InterstitialAdLoaderListener) failureListener.listener).onInterstitialAdLoadFailed(loadFailure);
        return;
      case 22:
        InterstitialAd loadedAd = (InterstitialAd) target;
        LoadListenerWrapper loadedListener = (LoadListenerWrapper) argument;
        ErrorLevel.CALLBACK.log("InterstitialAdLoaderListener.onInterstitialAdLoaded adInfo: " + (AdInfo) loadedAd.controller.adInfo);
        ((InterstitialAdLoaderListener) loadedListener.listener).onInterstitialAdLoaded(loadedAd);
        return;
      case 23:
        TTAppEventLogger.j((TTAppEventLogger) target, (TTAppEventLogger.FlushReason) argument);
        return;
      // Stores the listener that case 26 reads; storing null makes case 26 skip delivery.
      case 24:
        ((LevelPlayAdsBridge) target).bannerListener = (BannerAdViewListener) argument;
        return;
      case 25:
        LevelPlayAdsBridge adsBridge = (LevelPlayAdsBridge) target;
        LevelPlayImpressionDataListener impressionListener = (LevelPlayImpressionDataListener) argument;
        ImpressionDataHub impressionHub = (ImpressionDataHub) adsBridge.impressionHub;
        // Read before the swap so the event reports the earlier state: replacing a set listener
        // with null sends the unsubscribe event with ext1 src=pub,prev=true, while a first
        // subscription sends prev=false.
        boolean hadListener = (LevelPlayImpressionDataListener) impressionHub.listener != null;
        impressionHub.listener = impressionListener;
        ConfigurationsHolder configurationsHolder = ((SdkCore) impressionHub.sdk).components.configurations;
        if (impressionListener == null) {
          HashMap params = new HashMap();
          params.put("ext1", "src=pub,prev=" + hadListener);
          ((AdEventTracker) configurationsHolder.eventTracker).reportEvent(AdEvent.TROUBLESHOOT_ILR_UNSUBSCRIBE, params);
        } else {
          HashMap params = new HashMap();
          params.put("ext1", "prev=" + hadListener);
          ((AdEventTracker) configurationsHolder.eventTracker).reportEvent(AdEvent.TROUBLESHOOT_ILR_SUBSCRIBE, params);
        }
        return;
      case 26:
        com.ironsource.mediationsdk.logger.IronSourceError bannerError = (com.ironsource.mediationsdk.logger.IronSourceError) target;
        LevelPlayAdsBridge levelPlayBridge = (LevelPlayAdsBridge) argument;
        ErrorLevel.CALLBACK.log("LevelPlayBannerAdViewListener.onBannerAdLoadFailed() error: " + bannerError);
        BannerAdViewListener bannerListener = (BannerAdViewListener) levelPlayBridge.bannerListener;
        // Delivery needs both this bridge's banner listener and the shared bridge's listener; the
        // error is rebuilt from code and message and posted as a kind 11 CallbackTask with zero
        // delay.
        if (bannerListener != null) {
          BannerCallbackBridge bridge = BannerCallbackBridge.instance;
          AdError loadError = new AdError(bannerError.getErrorCode(), bannerError.getErrorMessage());
          if (bridge.listener != null) {
            MainThread.postDelayed(0L, new CallbackTask(bridge, false, loadError, (byte) 11));
          }
        }
        return;
      // Always reports INVALID_ARGUMENT with a fixed invalid-context message, passing argument
      // through as the listener's string parameter.
      case 27:
        ((IUnityAdsLoadListener) target).onUnityAdsFailedToLoad((String) argument, UnityAds.UnityAdsLoadError.INVALID_ARGUMENT, "Unity Ads SDK failed to load due to invalid context");
        return;
      case 28:
        VCCpt.i((VCCpt) target, (String) argument);
        return;
      default:
        TaskPoster poster = (TaskPoster) target;
        PendingTask pendingTask = (PendingTask) argument;
        // Wraps PendingTask.run in a method reference; a poster of kind 7 enqueues it on its
        // TaskQueue through adapter kind 1, any other kind posts it to its Handler through adapter
        // kind 0.
        MethodReference runReference = new MethodReference(0, pendingTask, PendingTask.class, "run", "run()V", 0, (byte) 3);
        byte posterKind = poster.kind;
        Object posterTarget = poster.target;
        switch (posterKind) {
          case 7:
            ((TaskQueue) posterTarget).enqueue(new RunnableAdapter(runReference, (byte) 1));
            break;
          default:
            ((Handler) posterTarget).post(new RunnableAdapter(runReference, (byte) 0));
            break;
        }
        return;
    }
  }
}
