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
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

// Runs one of several callbacks, chosen by kind, on a target and an argument.
public final class DispatchRunnable implements Runnable {
  /**
   * kind picks the case in run. target and argument must have the types that case casts them to,
   * or run throws ClassCastException. Any other kind, including negative values, takes the default
   * branch.
   */
  public final byte kind;
  public final Object target;
  public final Object argument;

  /**
   * The parameter order is target, argument, kind. Nothing is checked here, so a type mismatch
   * only shows up when run executes.
   */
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
      // Passing false to jobFinished tells JobScheduler the job is done and needs no reschedule.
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
        // The whole action is skipped once EditTextObserver is in the disabled set. Any Throwable
        // from observing goes to handleThrowable instead of escaping run.
        if (!ExcludedClasses.disabled.contains(EditTextObserver.class)) {
          try {
            // Views that are not EditText are ignored without error.
            if (view instanceof EditText) {
              observer.observe(view);
              return;
            } else {
              return;
            }
          } catch (Throwable th) {
            ExcludedClasses.handleThrowable(EditTextObserver.class, th);
            return;
          }
        } else {
          return;
        }
      case 6:
        NativeComponentStrategy.b((NativeComponentStrategy) target, (Exception) argument);
        break;
      // In cases 7 and 8, produce runs first and its result goes straight to the consumer, both on
      // the thread running this task.
      case 7:
        ((ResultConsumer) argument).accept(((ResultProducer) target).produce());
        return;
      case 8:
        ((ValueConsumer) argument).accept(((ValueProducer) target).produce());
        return;
      case 9:
        String identifier = (String) target;
        com.facebook.appevents.f event = (com.facebook.appevents.f) argument;
        // There are two guards here. A failure inside process is reported against EventsProcessor,
        // and any other failure against AppEventsRecorder, so nothing escapes run. The single
        // event is sent as a one-element list.
        if (!ExcludedClasses.disabled.contains(AppEventsRecorder.class)) {
          try {
            List events = CollectionUtils.listOf(event);
            if (!ExcludedClasses.disabled.contains(EventsProcessor.class)) {
              try {
                EventsProcessor.instance.process(EventCategory.CUSTOM_APP_EVENTS, identifier, events);
                return;
              } catch (Throwable th2) {
                ExcludedClasses.handleThrowable(EventsProcessor.class, th2);
                return;
              }
            } else {
              return;
            }
          } catch (Throwable th3) {
            ExcludedClasses.handleThrowable(AppEventsRecorder.class, th3);
            return;
          }
        } else {
          return;
        }
      case 10:
        InterstitialAdController controller = (InterstitialAdController) target;
        AdError error = (AdError) argument;
        InterstitialAd listenerReference = (InterstitialAd) controller.interstitialAd;
        // Without an ad reference, nothing is logged or called. The log line is still written when
        // no listener is set.
        if (listenerReference != null) {
          AdInfo adInfo = (AdInfo) listenerReference.controller.adInfo;
          ErrorLevel.CALLBACK.log("InterstitialAdListener onInterstitialAdFailedToShow error : " + error + " adInfo: " + adInfo);
          InterstitialAdListener interstitialAdCallback = listenerReference.listener;
          if (interstitialAdCallback != null) {
            interstitialAdCallback.onInterstitialAdFailedToShow(listenerReference, error);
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
        // When metadataHeaders is set, the period stays unseekable even if seekIndex can seek.
        // durationUs still comes from seekIndex either way.
        sourcePeriod.seekMap = sourcePeriod.metadataHeaders == null ? seekIndex : new UnseekableIndex(-9223372036854775807L);
        sourcePeriod.durationUs = seekIndex.getDurationUs();
        // An unknown length with an unset duration marks a live stream.
        boolean live = !sourcePeriod.lengthKnown && seekIndex.getDurationUs() == -9223372036854775807L;
        sourcePeriod.live = live;
        sourcePeriod.dataType = live ? 7 : 1;
        // The listener hears the refresh on every call, before finishPrepare. finishPrepare runs
        // only while the period is not yet prepared.
        sourcePeriod.listener.onSourceInfoRefreshed(sourcePeriod.durationUs, seekIndex.isSeekable(), sourcePeriod.live);
        if (sourcePeriod.prepared) {
          return;
        }
        sourcePeriod.finishPrepare();
        return;
      case 13:
        ProgressiveStreamPeriod streamPeriod = (ProgressiveStreamPeriod) target;
        SeekTable seekTable = (SeekTable) argument;
        // This mirrors case 12: metadataHeaders forces an unseekable table, while durationUs still
        // comes from seekTable.
        streamPeriod.seekMap = streamPeriod.metadataHeaders == null ? seekTable : new UnseekableTable(-9223372036854775807L);
        streamPeriod.durationUs = seekTable.getDurationUs();
        // An unknown length with an unset duration marks a live stream.
        boolean live2 = !streamPeriod.lengthKnown && seekTable.getDurationUs() == -9223372036854775807L;
        streamPeriod.live = live2;
        streamPeriod.dataType = live2 ? 7 : 1;
        // Unlike case 12, the listener is called only once prepared. The unprepared pass goes to
        // finishPrepare instead.
        if (streamPeriod.prepared) {
          streamPeriod.listener.onSourceInfoRefreshed(streamPeriod.durationUs, seekTable.isSeekable(), streamPeriod.live);
          return;
        } else {
          streamPeriod.finishPrepare();
          return;
        }
      case 14:
        AdInstanceLoadTask asyncWaitingListener = (AdInstanceLoadTask) target;
        AdError error2 = (AdError) argument;
        // finished means only the first of cases 14 and 15 to run for a task reports; later calls
        // return at once. The timeout timer is cancelled before any reporting.
        if (!asyncWaitingListener.finished) {
          asyncWaitingListener.finished = true;
          ConnectionListener listener = (ConnectionListener) asyncWaitingListener.timeoutTimer;
          if (listener != null) {
            listener.cancel();
          }
          CodeField codeField = new CodeField(error2.code);
          MessageField reasonField = new MessageField(error2.message);
          SeekPoint startedTime = (SeekPoint) asyncWaitingListener.taskStartedTime;
          // A missing start time throws before the event is sent or the listener is told. finished
          // is already set by then, so the task does not report again.
          if (startedTime == null) {
            Checks.throwUninitialized("taskStartedTime");
            throw null;
          }
          // The failure event carries code, message and time elapsed since taskStartedTime. The
          // order is event, failure log, then onLoadFailed.
          List list = CollectionUtils.arrayListOf(new EventField[] {codeField, reasonField, new DurationField(SeekPoint.elapsedMillis(startedTime))});
          new StatsEvent(203, list).send((StatsSink) asyncWaitingListener.eventContext);
          DatabaseAdapter databaseAdapter = (DatabaseAdapter) asyncWaitingListener.logger;
          if (databaseAdapter != null) {
            databaseAdapter.notifySecondary("onAdInstanceDidFailToLoad");
          }
          ((LoadListenerWrapper) asyncWaitingListener.loadListener).onLoadFailed(error2);
        }
        return;
      case 15:
        AdInstanceLoadTask asyncWaitingListener2 = (AdInstanceLoadTask) target;
        LoadedAdInstance log = (LoadedAdInstance) argument;
        if (!asyncWaitingListener2.finished) {
          asyncWaitingListener2.finished = true;
          ConnectionListener listener2 = (ConnectionListener) asyncWaitingListener2.timeoutTimer;
          if (listener2 != null) {
            listener2.cancel();
          }
          SeekPoint startedTime2 = (SeekPoint) asyncWaitingListener2.taskStartedTime;
          if (startedTime2 == null) {
            Checks.throwUninitialized("taskStartedTime");
            throw null;
          }
          // The success event carries only the elapsed time.
          List list2 = CollectionUtils.arrayListOf(new EventField[] {new DurationField(SeekPoint.elapsedMillis(startedTime2))});
          new StatsEvent(202, list2).send((StatsSink) asyncWaitingListener2.eventContext);
          DatabaseAdapter databaseAdapter2 = (DatabaseAdapter) asyncWaitingListener2.logger;
          if (databaseAdapter2 != null) {
            databaseAdapter2.notifyPrimary("onAdInstanceDidLoad");
          }
          DatabaseAdapter databaseAdapter3 = (DatabaseAdapter) asyncWaitingListener2.logger;
          ObjectHolder context = (ObjectHolder) asyncWaitingListener2.dependencies;
          EventBuilder eventBuilder = new EventBuilder((byte) 17);
          AdEventReporter eventTracker = new AdEventReporter(eventBuilder, (byte) 17);
          StatsSink contextFactory = (StatsSink) context.field1;
          ConcurrentHashMap bannerHolder = AdRegistry.instances;
          InterstitialAdController bannerAd = new InterstitialAdController(log, eventTracker, databaseAdapter3, contextFactory, bannerHolder, (byte) 0);
          InterstitialAd iAdListener = new InterstitialAd(bannerAd);
          LoadListenerWrapper listener3 = (LoadListenerWrapper) asyncWaitingListener2.loadListener;
          // The loaded callback is not called inline. It is queued as kind 22 on AdManager.handler
          // with zero delay, and that case logs and calls onInterstitialAdLoaded.
          DispatchRunnable dispatchRunnable = new DispatchRunnable(iAdListener, listener3, (byte) 22);
          AdManager.handler.post(dispatchRunnable, 0L);
          return;
        }
        return;
      case 16:
        TypefaceCallback typefaceCallback = (TypefaceCallback) target;
        Typeface tf = (Typeface) argument;
        typefaceCallback.onTypefaceLoaded(tf);
        return;
      case 17:
        RewardedShowListener listener4 = (RewardedShowListener) target;
        RewardedAd rewardedAd = (RewardedAd) argument;
        // A null listener is skipped. Otherwise the failure always uses the internal show error
        // code and its matching message.
        if (listener4 != null) {
          listener4.onFailed(rewardedAd, new UnityAdsError(ShowErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL.getNumber(), UnityAdsErrorKt.getShowErrorMsg(ShowErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL)));
        }
        return;
      case 18:
        RewardedOffersShowListener listener5 = (RewardedOffersShowListener) target;
        RewardedOffersAd rewardedOffersAd = (RewardedOffersAd) argument;
        // Same as case 17, for offers ads.
        if (listener5 != null) {
          listener5.onFailed(rewardedOffersAd, new UnityAdsError(ShowErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL.getNumber(), UnityAdsErrorKt.getShowErrorMsg(ShowErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL)));
        }
        return;
      case 19:
        IUnityAdsInitializationListener listener6 = (IUnityAdsInitializationListener) target;
        String message = (String) argument;
        // The message passes through as given, and the error type is always INTERNAL_ERROR.
        listener6.onInitializationFailed(UnityAds.UnityAdsInitializationError.INTERNAL_ERROR, message);
        return;
      case 20:
        SurfaceTextureHolder holder = (SurfaceTextureHolder) target;
        SurfaceTexture surfaceTexture = (SurfaceTexture) argument;
        SurfaceTexture surfaceTexture2 = holder.surfaceTexture;
        Surface surface = holder.surface;
        // The new surface is stored and handed to every listener's player before the old texture
        // and surface are released, so players switch over first. Iterating the
        // CopyOnWriteArrayList walks a snapshot, so listeners added meanwhile are not visited.
        Surface newSurface = new Surface(surfaceTexture);
        holder.surfaceTexture = surfaceTexture;
        holder.surface = newSurface;
        for (SurfaceListener surfaceListener : (CopyOnWriteArrayList<SurfaceListener>) holder.listeners) {
          surfaceListener.player.setVideoSurface(newSurface);
        }
        // Release the texture and surface that were replaced.
        if (surfaceTexture2 != null) {
          surfaceTexture2.release();
        }
        if (surface != null) {
          surface.release();
          return;
        }
        return;
      case 21:
        AdError error3 = (AdError) target;
        LoadListenerWrapper listener7 = (LoadListenerWrapper) argument;
        // The log line is written before the listener is called.
        ErrorLevel.CALLBACK.log("InterstitialAdLoaderListener.onInterstitialAdLoadFailed error: " + error3);
        ((InterstitialAdLoaderListener) listener7.listener).onInterstitialAdLoadFailed(error3);
        return;
      case 22:
        InterstitialAd interstitialAdInfo = (InterstitialAd) target;
        LoadListenerWrapper listener8 = (LoadListenerWrapper) argument;
        ErrorLevel.CALLBACK.log("InterstitialAdLoaderListener.onInterstitialAdLoaded adInfo: " + (AdInfo) interstitialAdInfo.controller.adInfo);
        ((InterstitialAdLoaderListener) listener8.listener).onInterstitialAdLoaded(interstitialAdInfo);
        return;
      case 23:
        TTAppEventLogger.j((TTAppEventLogger) target, (TTAppEventLogger.FlushReason) argument);
        return;
      case 24:
        ((LevelPlayAdsBridge) target).bannerListener = (BannerAdViewListener) argument;
        return;
      case 25:
        LevelPlayAdsBridge adsBridge = (LevelPlayAdsBridge) target;
        LevelPlayImpressionDataListener listener9 = (LevelPlayImpressionDataListener) argument;
        ImpressionDataHub impressionHub = (ImpressionDataHub) adsBridge.impressionHub;
        // This is read before the listener is replaced, so prev tells whether one was set before
        // this call.
        boolean hasSubscribers = (LevelPlayImpressionDataListener) impressionHub.listener != null;
        impressionHub.listener = listener9;
        ConfigurationsHolder configurationsHolder = ((SdkCore) impressionHub.sdk).components.configurations;
        // A null listener counts as unsubscribing. For example, clearing an existing listener
        // tracks TROUBLESHOOT_ILR_UNSUBSCRIBE with ext1 "src=pub,prev=true".
        if (listener9 == null) {
          HashMap hashMap = new HashMap();
          hashMap.put("ext1", "src=pub,prev=" + hasSubscribers);
          ((AdEventTracker) configurationsHolder.eventTracker).reportEvent(AdEvent.TROUBLESHOOT_ILR_UNSUBSCRIBE, hashMap);
        } else {
          HashMap hashMap2 = new HashMap();
          hashMap2.put("ext1", "prev=" + hasSubscribers);
          ((AdEventTracker) configurationsHolder.eventTracker).reportEvent(AdEvent.TROUBLESHOOT_ILR_SUBSCRIBE, hashMap2);
        }
        return;
      case 26:
        com.ironsource.mediationsdk.logger.IronSourceError error4 = (com.ironsource.mediationsdk.logger.IronSourceError) target;
        LevelPlayAdsBridge listener10 = (LevelPlayAdsBridge) argument;
        // The failure is always logged. It is forwarded only when both the banner listener and the
        // bridge listener are set, and then it is posted through MainThread with zero delay
        // instead of being called inline.
        ErrorLevel.CALLBACK.log("LevelPlayBannerAdViewListener.onBannerAdLoadFailed() error: " + error4);
        BannerAdViewListener bannerViewWithListener = (BannerAdViewListener) listener10.bannerListener;
        if (bannerViewWithListener != null) {
          BannerCallbackBridge bridge = BannerCallbackBridge.instance;
          AdError loadError = new AdError(error4.getErrorCode(), error4.getErrorMessage());
          if (bridge.listener != null) {
            MainThread.postDelayed(0L, new CallbackTask(bridge, false, loadError, (byte) 11));
          }
        }
        return;
      case 27:
        ((IUnityAdsLoadListener) target).onUnityAdsFailedToLoad((String) argument, UnityAds.UnityAdsLoadError.INVALID_ARGUMENT, "Unity Ads SDK failed to load due to invalid context");
        return;
      case 28:
        VCCpt.i((VCCpt) target, (String) argument);
        return;
      default:
        TaskPoster poster = (TaskPoster) target;
        PendingTask pendingTask = (PendingTask) argument;
        // PendingTask.run is wrapped as a method reference. Poster kind 7 queues it on a
        // TaskQueue, and any other kind posts it to a Handler, so posterTarget must be of the
        // matching type.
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
