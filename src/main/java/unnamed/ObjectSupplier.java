/*
 * Factory whose invoke method builds or fetches one kind of object, chosen by the type fixed at
 * construction. The cases range from data-store files under the application context and a clock
 * reading to coroutine scopes, trackers and pre-filled records. Many cases construct a new object
 * on each call, while others return whatever a static factory gives. Any type outside 0 to 28
 * yields a FallbackComponent.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.chartboost.sdk.internal.Model.openrtb26.Video;
import com.chartboost.sdk.internal.video.repository.exoplayer.VideoRepositoryDownloadService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ObjectSupplier implements SupplierFunction {
    /**
     * Selects the case in invoke; values 0 to 28 have dedicated cases.
     */
    public final byte type;

    public ObjectSupplier(byte type) {
        this.type = type;
    }

    @Override
    public Object invoke() {
        // Stays null when the application context is missing, so cases 0 and 1 then return null
        // after logging.
        File file = null;
        switch(this.type) {
            case 0: {
                // The context must be set before this supplier runs; otherwise only the error is
                // logged.
                Context context = AppContextHolder.context;
                if (context != null) {
                    file = FontCallback.dataStoreFile(context, "webview_config.pb");
                } else {
                    ErrorLog.log("WebViewConfigDataStore: ApplicationContext not initialized");
                }
                return file;
            }
            case 1: {
                Context context = AppContextHolder.context;
                if (context != null) {
                    file = FontCallback.dataStoreFile(context, "glinfo.pb");
                } else {
                    ErrorLog.log("GlInfoDataStore: ApplicationContext not initialized");
                }
                return file;
            }
            // Cases 2, 3, 8, 9 and 12 to 16 defer to static factories of other classes and return
            // their result unchanged.
            case 2:
                return Video.a();
            case 3:
                return VideoRepositoryDownloadService.a();
            case 4:
                return new ComponentRegistry();
            case 5: {
                AppContainerCompanion companion = AppContainer.Companion;
                // Returns the value held in appScope of the shared JobKey instance.
                return (AppScope) JobKey.instance().appScope.getValue();
            }
            case 6:
                return new EventQueue();
            case 7:
                // Boxed as a Long holding milliseconds since boot, including deep sleep, from the
                // platform clock.
                return SystemClock.elapsedRealtime();
            case 8:
                return com.chartboost.sdk.impl.a8.a();
            case 9:
                return com.chartboost.sdk.impl.ab.a();
            case 10:
                // A new buffer built with the argument 2 on each call.
                return new BoundedBuffer(2);
            case 11: {
                DispatcherProvider provider = Dispatching.provider;
                ContextElement io = IoDispatchers.io;
                CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
                // Combines the io context element with a KeyedExceptionHandler registered under
                // the CoroutineExceptionHandler key, so uncaught failures in coroutines launched
                // in this scope reach that handler.
                return CoroutineScopeKt.CoroutineScope(io.plus(new KeyedExceptionHandler(key, (byte) 7)));
            }
            case 12:
                return com.chartboost.sdk.internal.clickthrough.b.a();
            case 13:
                return com.chartboost.sdk.impl.bl.Y();
            case 14:
                return com.chartboost.sdk.impl.bl.F();
            case 15:
                return com.chartboost.sdk.impl.d2.h();
            case 16:
                return com.chartboost.sdk.impl.db.h();
            case 17:
                return new AppContainer();
            case 18: {
                EventRecord record = new OutcomeEventRecord();
                // Builds an app-scoped "outcome" record of kind 4 and initializes it only after
                // these fields are set.
                record.name = "outcome";
                record.kind = 4;
                record.scope = "APP";
                record.initialize();
                return record;
            }
            case 19:
                return new AdTypeLoader(ProviderType.INTERSTITIAL);
            case 20: {
                // An empty asset: no URL, file or directory, empty name and extension, and not yet
                // downloaded.
                DownloadAsset asset = new DownloadAsset();
                asset.url = null;
                asset.file = null;
                asset.directory = null;
                asset.name = "";
                asset.downloaded = false;
                asset.extension = "";
                return asset;
            }
            case 21:
                return new AdTypeLoader(ProviderType.REWARDED);
            case 22: {
                AppContainerCompanion companion = AppContainer.Companion;
                // The config store and then the settings of the shared instance are requested
                // before the JobsState is created.
                JobKey.instance().configStore();
                JobKey.instance().settings();
                JobsState jobsState = new JobsState((byte) 18);
                new ArrayList<>();
                return jobsState;
            }
            case 23:
                return new AdCache();
            case 24: {
                RegistryMaps maps = new RegistryMaps((byte) 19);
                new HashMap<>();
                new HashMap<>();
                return maps;
            }
            case 25: {
                DispatchFunction function = new DispatchFunction((byte) 19);
                FormatFlag[] flags = new FormatFlag[3];
                AtomicBoolean rewardedFlag = new AtomicBoolean(false);
                AdUnitFormat rewarded = AdUnitFormat.REWARDED_VIDEO;
                flags[0] = new FormatFlag(rewarded, rewardedFlag);
                AtomicBoolean interstitialFlag = new AtomicBoolean(false);
                AdUnitFormat interstitial = AdUnitFormat.INTERSTITIAL;
                flags[1] = new FormatFlag(interstitial, interstitialFlag);
                AtomicBoolean bannerFlag = new AtomicBoolean(false);
                AdUnitFormat banner = AdUnitFormat.BANNER;
                flags[2] = new FormatFlag(banner, bannerFlag);
                MapBuilders.fromPairs(flags);
                return function;
            }
            case 26:
                return new RequestTracker();
            case 27:
                return new SdkErrorLogger();
            case 28:
                return new ImpressionTracker();
            // Covers every type value without its own case, including negatives.
            default:
                return new FallbackComponent();
        }
    }

    /**
     * The marker argument is ignored, so this behaves like the single-argument constructor.
     */
    public ObjectSupplier(DefaultConstructorMarker marker, byte type) {
        this.type = type;
    }
}
