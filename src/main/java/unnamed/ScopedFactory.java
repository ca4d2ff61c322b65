/*
 * A Function0 that builds one ServiceModule binding per invoke, chosen by kind. Most kinds ask
 * RecoveryHandler.construct, with handler, for an instance of one class. Some kinds make a named
 * scope, and kinds 19, 21 and 24 build their object directly.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/** Builds the ServiceModule bindings given to it; kind picks the binding. */
public final class ScopedFactory implements Function0<Object> {
    /**
     * kind is fixed at construction and picks the case in invoke.
     */
    public final byte kind;
    private final RecoveryHandler handler;

    public ScopedFactory(ParserHolderPool pool, RecoveryHandler handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    public ScopedFactory(RecoveryHandler handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        // Kinds 0 to 29 each have a case. Any other kind fails only when invoked, not at
        // construction.
        switch (kind) {
            case 0:
                return RecoveryHandler.construct(handler, GatewayHandler.class);
            case 1:
                return RecoveryHandler.construct(handler, JsonInterpreter.class);
            case 2:
                return RecoveryHandler.construct(handler, ViewInspector.class);
            case 3:
                return RecoveryHandler.construct(handler, RequestInterceptor.class);
            case 4:
                // The scope kinds (4, 10, 12, 13, 22 and 29) differ only in the name passed to
                // newScope.
                return RecoveryHandler.newScope("init_scope");
            case 5:
                return RecoveryHandler.construct(handler, ConfigurationSource.class);
            case 6:
                return RecoveryHandler.construct(handler, DeviceInfoProvider.class);
            case 7:
                return RecoveryHandler.construct(handler, GlInfoStore.class);
            case 8:
                return RecoveryHandler.construct(handler, GeneralFlags.class);
            case 9:
                return RecoveryHandler.construct(handler, EventQueue.class);
            case 10:
                return RecoveryHandler.newScope("optimistic_scope");
            case 11:
                return RecoveryHandler.construct(handler, ProductListener.class);
            case 12:
                return RecoveryHandler.newScope("device_info_scope");
            case 13:
                return RecoveryHandler.newScope("load_scope");
            case 14:
                return RecoveryHandler.construct(handler, NetworkChecker.class);
            case 15:
                return RecoveryHandler.construct(handler, SuspendStep.class);
            case 16:
                return RecoveryHandler.construct(handler, BillingClient2.class);
            case 17:
                return RecoveryHandler.construct(handler, MediationType.class);
            case 18:
                return RecoveryHandler.construct(handler, BillingConnector.class);
            case 19:
                // The lazy cache directory is read from AppContextHolder.context only when first
                // needed, so that context must be set by then. The task runner is resolved through
                // handler, with an empty qualifier, at invoke time.
                return new CacheSizeCalculator(kotlin.LazyKt.lazy(() -> AppContextHolder.context.getCacheDir()),
                        (CacheTaskRunner) handler.resolve("", Reflection.getOrCreateKotlinClass(CacheTaskRunner.class)));
            case 20:
                return RecoveryHandler.construct(handler, RequestSettings.class);
            case 21:
                // No token is made: DispatchingSupplier kind 16 encodes a request as one, but nothing builds that request or asks the provider for it.
                return new TokenProvider(() -> null);
            case 22:
                return RecoveryHandler.newScope("ad_refresh_scope");
            case 23:
                return RecoveryHandler.construct(handler, FileCache.class);
            case 24:
                // The cache's state, info and response data are only read (AdRequestBuilder, ProtoRequestSender); nothing makes them.
                return new AdCacheHolder(() -> ByteString.EMPTY, () -> ByteString.EMPTY, ResponseData::new);
            case 25:
                return RecoveryHandler.construct(handler, KeyCache.class);
            case 26:
                return RecoveryHandler.construct(handler, ExtensionGateway.class);
            case 27:
                return RecoveryHandler.construct(handler, FlowCombiner.class);
            case 28:
                return RecoveryHandler.construct(handler, MediationInfoProvider.class);
            case 29:
                return RecoveryHandler.newScope("lifecycle_scope");
            default:
                throw new IllegalStateException("ScopedFactory kind " + kind);
        }
    }
}
