/*
 * Supplies the bindings for kinds 0 to 29. Kind 0 wires a StateFetcher by hand from freshly
 * created helpers, static instances, dependencies looked up through the private get helper, and
 * one named lookup of the init_scope ContextScope. Every other kind hands the stored
 * RecoveryHandler and a class to RecoveryHandler.construct. get wraps handler.resolve with "" as
 * the name and the type's Kotlin class, so each call is one more lookup. Any other byte throws
 * IllegalStateException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/** Builds the ServiceModule bindings given to it; kind picks the binding. */
public final class ScopedFactoryF implements Function0<Object> {
    /**
     * Selects the case each time invoke runs. Bytes outside 0–29 are accepted here and fail there.
     */
    public final byte kind;
    private final RecoveryHandler handler;

    /**
     * Both constructors keep only handler and kind, so which one is used does not change invoke.
     */
    public ScopedFactoryF(ParserHolderPool pool, RecoveryHandler handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    public ScopedFactoryF(RecoveryHandler handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // Resolved once and passed twice, to RequestBuilder and to StateFetcher, so both
                // work on the same cache object rather than the results of two lookups. In
                // InitState.stateRef::getValue, the receiver stateRef is evaluated when the
                // reference is created, but getValue runs on every call, so RemoteStore reads the
                // current value each time.
                AdCacheHolder cache = (AdCacheHolder) get(AdCacheHolder.class);
                // The configuration is kept only as AppComponent's SdkConfiguration, which has no wire form, and nothing calls buildRequest: the configuration info stays empty.
                return new StateFetcher(AppInfo.instance, new RemoteStore(InitState.stateRef::getValue), new Clock() { },
                        new RequestBuilder(cache, new AdDataSource(() -> ByteString.EMPTY), (MediationInfoProvider) get(MediationInfoProvider.class)),
                        new TimeProvider(), (StateSource) get(StateSource.class), (AppWrapper) get(AppWrapper.class), CallbackRegistry.get(), cache,
                        (AppComponent) get(AppComponent.class), (TokenProvider) get(TokenProvider.class), EventLogger.getInstance(),
                        new EventSink(new EventSender()), new HealthMonitor(), new RequestHandler(), new ListenerCleaner(),
                        (ContextScope) handler.resolve("init_scope", Reflection.getOrCreateKotlinClass(ContextScope.class)), ErrorReporter.INSTANCE);
            case 1:
                return RecoveryHandler.construct(handler, BidInfoMapper.class);
            case 2:
                return RecoveryHandler.construct(handler, QueryBuilder.class);
            case 3:
                return RecoveryHandler.construct(handler, WebBridgeConnector.class);
            case 4:
                // ProtoFileType appears at kinds 4 and 26. Each is its own construct call, so the
                // two can be registered separately.
                return RecoveryHandler.construct(handler, ProtoFileType.class);
            case 5:
                return RecoveryHandler.construct(handler, TokenSource.class);
            case 6:
                return RecoveryHandler.construct(handler, UrlEscaper.class);
            case 7:
                return RecoveryHandler.construct(handler, YieldEstimator.class);
            case 8:
                return RecoveryHandler.construct(handler, PrivacyFilter.class);
            case 9:
                return RecoveryHandler.construct(handler, DataSynchronizer.class);
            case 10:
                return RecoveryHandler.construct(handler, QueueHandler.class);
            case 11:
                return RecoveryHandler.construct(handler, PlacementLoader.class);
            case 12:
                return RecoveryHandler.construct(handler, JobInspector.class);
            case 13:
                return RecoveryHandler.construct(handler, YieldReporter.class);
            case 14:
                return RecoveryHandler.construct(handler, PlacementGroup.class);
            case 15:
                return RecoveryHandler.construct(handler, ProtoSchemaType.class);
            case 16:
                return RecoveryHandler.construct(handler, TaskAggregator.class);
            case 17:
                return RecoveryHandler.construct(handler, TimeBudget.class);
            case 18:
                return RecoveryHandler.construct(handler, DownloadCoordinator.class);
            case 19:
                return RecoveryHandler.construct(handler, DataStoreAdapter.class);
            case 20:
                return RecoveryHandler.construct(handler, AttributeAdapter.class);
            case 21:
                return RecoveryHandler.construct(handler, NetworkEventSender.class);
            case 22:
                return RecoveryHandler.construct(handler, JobTracker.class);
            case 23:
                return RecoveryHandler.construct(handler, TagGenerator.class);
            case 24:
                return RecoveryHandler.construct(handler, NetworkFormatter.class);
            case 25:
                return RecoveryHandler.construct(handler, LoadHandler.class);
            case 26:
                return RecoveryHandler.construct(handler, ProtoFileType.class);
            case 27:
                return RecoveryHandler.construct(handler, ExecutorType.class);
            case 28:
                return RecoveryHandler.construct(handler, InstallTracker.class);
            case 29:
                return RecoveryHandler.construct(handler, NetworkTaskRunner.class);
            default:
                // Kind 30, for example, fails with "ScopedFactoryF kind 30".
                throw new IllegalStateException("ScopedFactoryF kind " + kind);
        }
    }

    /**
     * Resolves by type alone with "" as the name. The Object it returns is cast at each call site,
     * so a binding of the wrong type surfaces there as a ClassCastException.
     */
    private Object get(Class<?> type) {
        return handler.resolve("", Reflection.getOrCreateKotlinClass(type));
    }
}
