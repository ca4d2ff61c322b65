/*
 * Implements a two-argument suspendable function whose job is picked by the type byte, with target
 * holding the object that job works on. A caller passes a scope and a continuation to invoke,
 * which calls create to build a fresh task of the same type and target bound to that continuation,
 * then runs its invokeSuspend with Unit as the prior result. Type 11 is the exception and returns
 * its target directly. invokeSuspend then does one of these: resolves an ad cache, sums cache file
 * sizes, gathers module init params, saves a value to preferences, destroys a web view, notifies
 * init-failure listeners, picks a view to capture, or runs a Runnable. Both fields are final, so
 * each instance stays tied to one job.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.UnityAdsInitModuleListener;
import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource;

import java.io.File;
import java.util.AbstractCollection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;

import kotlin.ExceptionsKt;

// Each instance runs one of several small background jobs, chosen by its type.
public final class UnityAdsBackgroundTask extends AbstractSuspendLambda implements TwoArgFunction {
    /**
     * create and invoke both switch on this value, and any value outside 0 to 11 falls to the
     * default branch, which treats target as a Runnable.
     */
    public final byte type;
    /**
     * The class it must have depends on type; a non-null target of the wrong class fails with
     * ClassCastException when create or invokeSuspend casts it.
     */
    public final Object target;

    public UnityAdsBackgroundTask(Object target, ContinuationHandle continuation, byte type) {
        super(2, continuation);
        this.type = type;
        this.target = target;
    }

    /**
     * Ignores value and builds a new task with the same target and type, bound to the given
     * continuation; the default branch turns any unknown type into 12.
     */
    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        Object target = this.target;
        switch (this.type) {
            case 0:
                return new UnityAdsBackgroundTask((StateFetcher) target, continuation, (byte) 0);
            case 1:
                return new UnityAdsBackgroundTask((CacheSizeCalculator) target, continuation, (byte) 1);
            case 2:
                return new UnityAdsBackgroundTask((AndroidLifecycleDataSource) target, continuation, (byte) 2);
            case 3:
                return new UnityAdsBackgroundTask((ModuleInitParamsCollector) target, continuation, (byte) 3);
            case 4:
                return new UnityAdsBackgroundTask((String) target, continuation, (byte) 4);
            case 5:
                return new UnityAdsBackgroundTask((ListenerCleaner) target, continuation, (byte) 5);
            case 6:
                return new UnityAdsBackgroundTask((AdMetadata) target, continuation, (byte) 6);
            case 7:
                return new UnityAdsBackgroundTask((LazyHolder) target, continuation, (byte) 7);
            case 8:
                return new UnityAdsBackgroundTask((SupplierFunction) target, continuation, (byte) 8);
            case 9:
                return new UnityAdsBackgroundTask((InitFailure) target, continuation, (byte) 9);
            case 10:
                return new UnityAdsBackgroundTask((AdCaptureContext) target, continuation, (byte) 10);
            case 11:
                return new UnityAdsBackgroundTask((MediaUploadHolder) target, continuation, (byte) 11);
            default:
                return new UnityAdsBackgroundTask((Runnable) target, continuation, (byte) 12);
        }
    }

    /**
     * Types 0, 1, 3 and 10 return whatever invokeSuspend returns, while the others discard that
     * result and return Unit.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        Object unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                return ((UnityAdsBackgroundTask) create((ContextScope) scope, (ContinuationHandle) completion)).invokeSuspend(unit);
            case 1:
                return ((UnityAdsBackgroundTask) create((ContextScope) scope, (ContinuationHandle) completion)).invokeSuspend(unit);
            case 2:
                ((UnityAdsBackgroundTask) create((ContextScope) scope, (ContinuationHandle) completion)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((UnityAdsBackgroundTask) create((ContextScope) scope, (ContinuationHandle) completion)).invokeSuspend(unit);
            case 4:
                ((UnityAdsBackgroundTask) create((ContextScope) scope, (ContinuationHandle) completion)).invokeSuspend(unit);
                return unit;
            case 5:
                ((UnityAdsBackgroundTask) create((ContextScope) scope, (ContinuationHandle) completion)).invokeSuspend(unit);
                return unit;
            case 6:
                ((UnityAdsBackgroundTask) create((ContextScope) scope, (ContinuationHandle) completion)).invokeSuspend(unit);
                return unit;
            case 7:
                ((UnityAdsBackgroundTask) create((ContextScope) scope, (ContinuationHandle) completion)).invokeSuspend(unit);
                return unit;
            case 8:
                ((UnityAdsBackgroundTask) create((ContextScope) scope, (ContinuationHandle) completion)).invokeSuspend(unit);
                return unit;
            case 9:
                ((UnityAdsBackgroundTask) create((ContextScope) scope, (ContinuationHandle) completion)).invokeSuspend(unit);
                return unit;
            case 10:
                return ((UnityAdsBackgroundTask) create((ContextScope) scope, (ContinuationHandle) completion)).invokeSuspend(unit);
            case 11:
                // Type 11 casts scope to MediaUploadHolder rather than ContextScope and skips
                // invokeSuspend; since create ignores its value argument, the returned target is
                // this task's target, not the scope.
                UnityAdsBackgroundTask task = (UnityAdsBackgroundTask) create((MediaUploadHolder) scope, (ContinuationHandle) completion);
                ResultHolder.throwOnFailure(unit);
                return (MediaUploadHolder) task.target;
            default:
                ((UnityAdsBackgroundTask) create((ContextScope) scope, (ContinuationHandle) completion)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Every branch first passes the incoming result to ResultHolder.throwOnFailure before it
     * touches target.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.type) {
            case 0:
                ResultHolder.throwOnFailure(result);
                // Whatever resolve yields becomes the result that invoke returns for type 0.
                return ((StateFetcher) this.target).getAdCache().resolve();
            case 1:
                {
                    ResultHolder.throwOnFailure(result);
                    // getValue may yield null here, in which case no walk happens and the size
                    // stays 0.
                    File cacheDir = (File) ((CacheSizeCalculator) this.target).cacheDir.getValue();
                    long folderSize = 0L;
                    if (cacheDir != null) {
                        // Adds File.length for each entry the walker yields; for example, two
                        // files of 100 and 250 bytes give 350.
                        FileIterator fileIterator = new FileIterator(new FilteredWalker(new FileWalker(cacheDir), true, TraversalOptions.DEFAULT));
                        while (fileIterator.hasNext()) {
                            File file = (File) fileIterator.next();
                            folderSize += file.length();
                        }
                    }
                    // The total is boxed because the job returns Object, and invoke hands it back
                    // for type 1.
                    return new Long(folderSize);
                }
            case 2:
                ResultHolder.throwOnFailure(result);
                // Registers the target with the lifecycle held by AppLifecycleOwner.instance; only
                // the side effect matters, since invoke returns Unit for type 2.
                AppLifecycleOwner.instance.lifecycle.register((AndroidLifecycleDataSource) this.target);
                return Unit.INSTANCE;
            case 3:
                {
                    ResultHolder.throwOnFailure(result);
                    // Collects the init params of every registered module and reports timing diagnostics
                    ModuleInitParamsCollector collector = (ModuleInitParamsCollector) this.target;
                    // Gets one message per module whose params are non-null; a module that returns
                    // null is still timed and reported as a success, but adds nothing.
                    MutableMessageList messageList = ListUtils.createList();
                    // Every module receives the same DEFAULT context.
                    InitContext initContext = InitContext.DEFAULT;
                    for (UnityAdsInitModuleListener listener : (List<UnityAdsInitModuleListener>) ((InitModuleDiscovery) collector.registry).modules.getValue()) {
                        // The clock starts before the started event, so both the success and
                        // failure durations include that reporting as well as the module's
                        // initParams call.
                        long startTime = MonotonicClock.now();
                        Object outcome;
                        // Any Throwable from the name lookup, the reporting or the message
                        // building becomes a Failure, so one faulty module does not stop the loop
                        // over the rest.
                        try {
                            String moduleName = listener.moduleName();
                            AnalyticsReporter.report(
                                collector.analyticsLogger,
                                DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_INIT_PARAMS_STARTED,
                                null,
                                Collections.singletonMap("module_name", moduleName),
                                null, null, null, null, null, 250
                            );
                            byte[] initParamData = listener.initParams(initContext);
                            if (initParamData != null) {
                                RequestMessageBuilder builder = ModuleInitParams.newBuilder();
                                // Each direct change to builder.instance comes after a copyOnWrite
                                // call; keep that pairing when setting further fields.
                                builder.copyOnWrite();
                                ((ModuleInitParams) builder.instance).setModuleName(moduleName);
                                // The whole array is copied, starting at offset 0 and running for
                                // its full length.
                                ByteString byteData = ByteString.copyOf(0, initParamData.length, initParamData);
                                builder.copyOnWrite();
                                ((ModuleInitParams) builder.instance).setParams(byteData);
                                // Records the listener's runtime class name next to its module
                                // name and params.
                                String className = listener.getClass().getName();
                                builder.copyOnWrite();
                                ((ModuleInitParams) builder.instance).setClassName(className);
                                messageList.add((ModuleInitParams) builder.build());
                            }
                            AnalyticsReporter.report(
                                collector.analyticsLogger,
                                DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_INIT_PARAMS_SUCCESS_TIME,
                                TimeUtils.toDoubleMillis(ElapsedDuration.since(startTime)),
                                Collections.singletonMap("module_name", moduleName),
                                null, null, null, null, null, 248
                            );
                            outcome = Unit.INSTANCE;
                        } catch (Throwable t) {
                            outcome = new Failure(t);
                        }
                        // If a step above threw, the module name is fetched again in its own
                        // guarded call, because the earlier value is out of scope and its lookup
                        // may be what failed.
                        Throwable failure = ResultUtils.exceptionOrNull(outcome);
                        if (failure != null) {
                            Object moduleNameResult;
                            try {
                                moduleNameResult = listener.moduleName();
                            } catch (Throwable nameError) {
                                moduleNameResult = new Failure(nameError);
                            }
                            // When the name lookup itself throws, module_name is reported as an
                            // empty string.
                            if (moduleNameResult instanceof Failure) {
                                moduleNameResult = "";
                            }
                            // The full stack trace goes into reason_debug, while reason is always
                            // uncaught_exception.
                            String debugInfo = ExceptionsKt.stackTraceToString(failure);
                            AnalyticsReporter.report(
                                collector.analyticsLogger,
                                DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_INIT_PARAMS_FAILURE_TIME,
                                TimeUtils.toDoubleMillis(ElapsedDuration.since(startTime)),
                                EventParamsFactory.of(new KeyValuePair[] {
                                    new KeyValuePair("module_name", (String) moduleNameResult),
                                    new KeyValuePair("reason", "uncaught_exception"),
                                    new KeyValuePair("reason_debug", debugInfo)
                                }),
                                null, null, null, null, null, 248
                            );
                        }
                    }
                    // With no modules, or only null params, the returned list is empty.
                    return ListUtils.toImmutableList(messageList);
                }
            case 4:
                {
                    ResultHolder.throwOnFailure(result);
                    String value = (String) this.target;
                    // Stores the target string as last_init_success in the private
                    // unityads-optimistic-init preferences; commit writes synchronously before the
                    // job returns.
                    SharedPreferences preferences = AppContextHolder.context.getSharedPreferences("unityads-optimistic-init", Context.MODE_PRIVATE);
                    if (preferences != null) {
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("last_init_success", value);
                        editor.commit();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                ResultHolder.throwOnFailure(result);
                ((ListenerCleaner) this.target).cleanupTask.run();
                return Unit.INSTANCE;
            case 6:
                {
                    ResultHolder.throwOnFailure(result);
                    WebView displayWebView = ((AdMetadata) this.target).adView;
                    ViewParent parentView = displayWebView.getParent();
                    // The web view is removed only from a ViewGroup parent before destroy; with no
                    // parent, or a parent that is not a ViewGroup, it is destroyed as it is.
                    ViewGroup parentViewGroup = parentView instanceof ViewGroup ? (ViewGroup) parentView : null;
                    if (parentViewGroup != null) {
                        parentViewGroup.removeView(displayWebView);
                    }
                    displayWebView.destroy();
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ResultHolder.throwOnFailure(result);
                    LazyHolder lazyHolder = (LazyHolder) this.target;
                    // Evaluates the initializer and stores its result every time this job runs,
                    // even if value was already set.
                    lazyHolder.value = lazyHolder.initializer.invoke();
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ResultHolder.throwOnFailure(result);
                    SupplierFunction holder = (SupplierFunction) this.target;
                    // Wraps the target in a ContextRunnable, passes it to MainDispatcher.post, and
                    // returns Unit right after the post call.
                    MainDispatcher.post(new ContextRunnable(holder, (byte) 0));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ResultHolder.throwOnFailure(result);
                    InitFailure failure = (InitFailure) this.target;
                    AbstractCollection unityAdsListeners = InitState.unityAdsListeners;
                    // Both listener sets are locked, unityAdsListeners first and then
                    // initializationListeners; other code that takes both locks should keep this
                    // order to avoid deadlock.
                    synchronized (unityAdsListeners) {
                        AbstractCollection initializationListeners = InitState.initializationListeners;
                        synchronized (initializationListeners) {
                            // Setting the failed state, taking the snapshots and clearing the sets
                            // all happen under both locks, so each listener present here is
                            // notified once and then removed.
                            InitState.stateRef.setValue(InitStatus.INITIALIZED_FAILED);
                            // Notifications go to copies made before the clear; LinkedHashSet
                            // keeps the iteration order of the source and drops duplicates.
                            LinkedHashSet unityAdsSnapshot = new LinkedHashSet(unityAdsListeners);
                            unityAdsListeners.clear();
                            LinkedHashSet initializationSnapshot = new LinkedHashSet(initializationListeners);
                            initializationListeners.clear();
                            for (IUnityAdsInitializationListener listener : (AbstractCollection<IUnityAdsInitializationListener>) unityAdsSnapshot) {
                                // These listeners receive only the error message, while the
                                // InitializationListener loop below also sends a numeric code.
                                MainDispatcher.post(new DispatchRunnable(listener, failure.errorMessage, (byte) 19));
                            }
                            for (InitializationListener listener : (AbstractCollection<InitializationListener>) initializationSnapshot) {
                                String errorMessage = failure.errorMessage;
                                InitErrorCode errorCode = failure.errorCode;
                                // A missing error code is sent as the number of
                                // PUBLIC_ERROR_CODE_UNSPECIFIED.
                                int code = errorCode != null ? errorCode.getNumber() : InitErrorCode.PUBLIC_ERROR_CODE_UNSPECIFIED.getNumber();
                                MainDispatcher.post(new InitNotification(listener, code, errorMessage, (byte) 5));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ResultHolder.throwOnFailure(result);
                    AdCaptureContext context = (AdCaptureContext) this.target;
                    AdLifecycleScope adLifecycle = context.lifecycleScope;
                    // A missing lifecycle scope and an absent current metadata both lead to the
                    // logged null result.
                    AdMetadata adMetadata = adLifecycle != null ? adLifecycle.currentMetadata() : null;
                    if (adMetadata != null) {
                        View rootView = adMetadata.adView;
                        // For banners the capture is the web view's direct parent View, or the web
                        // view itself when that parent is absent or not a View; every other ad
                        // type captures the root view of the whole hierarchy.
                        if (context.adType == DiagnosticAdKind.DIAGNOSTIC_AD_TYPE_BANNER) {
                            ViewParent parent = rootView.getParent();
                            View parentView = parent instanceof View ? (View) parent : null;
                            if (parentView == null) {
                                return rootView;
                            }
                            return parentView;
                        }
                        return rootView.getRootView();
                    } else {
                        ErrorLog.log("No web view container available to capture");
                        return null;
                    }
                }
            case 11:
                ResultHolder.throwOnFailure(result);
                // Returns the target unchanged; invoke reaches the same value for type 11 without
                // calling this branch.
                return (MediaUploadHolder) this.target;
            default:
                ResultHolder.throwOnFailure(result);
                // Any Throwable from the Runnable is reported to CrashReporter, logged with its
                // message and then swallowed, so the job still completes with Unit.
                try {
                    ((Runnable) this.target).run();
                } catch (Throwable t) {
                    CrashReporter.instance.reportCrash(t);
                    LogLevel.INTERNAL.log("Exception in TempThreadManager coroutine: " + t.getMessage());
                }
                return Unit.INSTANCE;
        }
    }
}
