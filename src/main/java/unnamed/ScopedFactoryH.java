/*
 * Builds bindings mostly by hand. Several kinds create objects directly, others look up named or
 * unnamed dependencies through handler.resolve with the Kotlin class from Reflection, and the rest
 * go through RecoveryHandler.construct. Unlike the other factories here, it has a single
 * constructor taking only handler and kind. Kinds run from 0 to 20, and anything else throws
 * IllegalStateException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/** Builds the ServiceModule bindings given to it; kind picks the binding. */
public final class ScopedFactoryH implements Function0<Object> {
    /**
     * Chooses the case in invoke. Values from 21 up, and all negatives, reach the default branch.
     */
    public final byte kind;
    private final RecoveryHandler handler;

    public ScopedFactoryH(RecoveryHandler handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return RecoveryHandler.construct(handler, SessionInfoMapper.class);
            case 1:
                return RecoveryHandler.construct(handler, OperationJournal.class);
            case 2:
                return RecoveryHandler.construct(handler, AnalyticsLogger.class);
            case 3:
                return new DiagnosticLogger("UnityAds");
            case 4:
                // The io_dispatcher binding is looked up under SdkDispatcher but cast to
                // CoroutineContext, so whatever is bound there must be both, or this kind throws
                // ClassCastException.
                return new CacheTaskRunner((kotlin.coroutines.CoroutineContext) handler.resolve("io_dispatcher", Reflection.getOrCreateKotlinClass(SdkDispatcher.class)));
            case 5:
                // Built with a new empty ArrayList on each call, whereas kind 20 resolves
                // AppComponent from handler instead.
                return new AppComponent(new IdListMessage(new java.util.ArrayList<>()));
            case 6:
                return RecoveryHandler.construct(handler, StateSource.class);
            case 7:
                return new GatewayTransport();
            // The BillingClient is built at invoke time from AppContextHolder.context, so that
            // context must be set before this kind is first used.
            case 8:
                // Nothing reads the purchases the client reports; its purchase queries only log a failure (PurchasesQueryListener).
                return new BillingClientWrapper(com.android.billingclient.api.BillingClient.newBuilder(AppContextHolder.context).setListener((result, purchases) -> { }).build());
            case 9:
                return RecoveryHandler.construct(handler, DefaultLoadErrorHandler.class);
            case 10:
                return new NoFillBannerLoader();
            case 11:
                return RecoveryHandler.construct(handler, Scheduler.class);
            case 12:
                // ScopeContext receives the CoroutineContext of the init_scope binding rather than
                // a new one.
                return new ScopeContext(((ContextScope) handler.resolve("init_scope", Reflection.getOrCreateKotlinClass(ContextScope.class))).getCoroutineContext());
            case 13:
                return RecoveryHandler.construct(handler, AdEventChannel.class);
            case 14:
                return new WebViewBridgeLauncher(new ErrorLog(), new MetricsLogger(), (DiagnosticLogger) handler.resolve("", Reflection.getOrCreateKotlinClass(DiagnosticLogger.class)));
            case 15:
                return RecoveryHandler.construct(handler, MediaFactory.class);
            case 16:
                // lazyOf gives an already-initialised Lazy holding 0, so nothing is computed when
                // it is read.
                return new TokenConfig(kotlin.LazyKt.lazyOf(0));
            case 17:
                // The client info is DispatchingSupplier kind 5's; it reads OMID and Firebase itself and only checks their sources are there.
                GoogleAppIdSource appId = new GoogleAppIdSource((FetchOptions) handler.resolve("", Reflection.getOrCreateKotlinClass(FetchOptions.class)));
                // DispatchingSupplier kind 5 runs at once, inside this invoke, and its result is
                // cast to ClientInfoMessage. The CompletableDeferred passed on is already
                // completed with a new CurrentInfo.
                ClientInfoMessage base = (ClientInfoMessage) new DispatchingSupplier(
                        new ClientInfoCollector(com.iab.omid.library.unity3d.Omid.class, com.google.firebase.analytics.FirebaseAnalytics.class, appId), (byte) 5).invoke();
                return new RequestInfoProvider(base, kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(new CurrentInfo()));
            case 18:
                return new AdDataConverter();
            case 19: {
                // Operative events go to the ad gateway; queued ones wait in the universal-request store for their worker.
                AnalyticsLogger telemetry = (AnalyticsLogger) handler.resolve("", Reflection.getOrCreateKotlinClass(AnalyticsLogger.class));
                // telemetry is resolved once and passed to both logger parameters. The gateway is
                // looked up under Transport and cast to EventGateway, so that binding must
                // implement both.
                return new OperativeEventSender(new EnvelopeBuilder(), telemetry,
                        ((LazyScopeHolder) RecoveryHandler.construct(handler, LazyScopeHolder.class)).getOrCreateScope(),
                        (BackgroundWorkerSource) RecoveryHandler.construct(handler, BackgroundWorkerSource.class),
                        (ContextScope) handler.resolve("init_scope", Reflection.getOrCreateKotlinClass(ContextScope.class)),
                        (EventGateway) handler.resolve("", Reflection.getOrCreateKotlinClass(Transport.class)), telemetry);
            }
            case 20:
                // Resolves AppComponent through handler instead of building one as kind 5 does.
                return handler.resolve("", Reflection.getOrCreateKotlinClass(AppComponent.class));
            default:
                throw new IllegalStateException("ScopedFactoryH kind " + kind);
        }
    }
}
