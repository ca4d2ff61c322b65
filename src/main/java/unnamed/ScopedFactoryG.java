/*
 * Maps kinds 0 to 29 to bindings. Most kinds pass the stored RecoveryHandler and a class to
 * RecoveryHandler.construct. Kind 12 runs a suspending block to completion on the calling thread,
 * and kind 13 returns a RemoteConfig built directly, without the handler. Only kind and handler
 * are stored, and every invoke starts afresh, leaving any reuse of instances to RecoveryHandler.
 * Other bytes throw IllegalStateException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Builds the ServiceModule bindings given to it; kind picks the binding. */
public final class ScopedFactoryG implements Function0<Object> {
    /**
     * Read by invoke on each call; the constructor does not check its range.
     */
    public final byte kind;
    private final RecoveryHandler handler;

    /**
     * Either constructor leaves the factory holding just handler and kind.
     */
    public ScopedFactoryG(ParserHolderPool pool, RecoveryHandler handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    public ScopedFactoryG(RecoveryHandler handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return RecoveryHandler.construct(handler, VisibilityTracker.class);
            case 1:
                // ProtoSchemaType recurs at kinds 1, 4 and 6, ProtoFileType at 2 and 5, and
                // ConfigMap at 7, 8 and 10. Each kind is its own construct call.
                return RecoveryHandler.construct(handler, ProtoSchemaType.class);
            case 2:
                return RecoveryHandler.construct(handler, ProtoFileType.class);
            case 3:
                return RecoveryHandler.construct(handler, MaterialFileType.class);
            case 4:
                return RecoveryHandler.construct(handler, ProtoSchemaType.class);
            case 5:
                return RecoveryHandler.construct(handler, ProtoFileType.class);
            case 6:
                return RecoveryHandler.construct(handler, ProtoSchemaType.class);
            case 7:
                return RecoveryHandler.construct(handler, ConfigMap.class);
            case 8:
                return RecoveryHandler.construct(handler, ConfigMap.class);
            case 9:
                return RecoveryHandler.construct(handler, GatewaySession.class);
            case 10:
                return RecoveryHandler.construct(handler, ConfigMap.class);
            case 11:
                return RecoveryHandler.construct(handler, HttpFetcher.class);
            case 12:
                try {
                    // runBlocking holds the calling thread until the SuspendBlock built with
                    // handler and kind 17 returns, and that result is what this kind yields. An
                    // interrupt while waiting becomes IllegalStateException with the
                    // InterruptedException kept as its cause.
                    return BlockingRunner.runBlocking(new SuspendBlock(handler, null, (byte) 17));
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            case 13:
                // Each call gets two new, empty HashMaps, so callers of this kind never share map
                // state through it.
                return new RemoteConfig(new java.util.HashMap<>(), new java.util.HashMap<>(), "");
            case 14:
                return RecoveryHandler.construct(handler, AppInfoType.class);
            case 15:
                return RecoveryHandler.construct(handler, EventTimer.class);
            case 16:
                return RecoveryHandler.construct(handler, ClientType.class);
            case 17:
                return RecoveryHandler.construct(handler, EventType.class);
            case 18:
                return RecoveryHandler.construct(handler, FeatureType.class);
            case 19:
                return RecoveryHandler.construct(handler, KeyType.class);
            case 20:
                return RecoveryHandler.construct(handler, ModuleType.class);
            case 21:
                return RecoveryHandler.construct(handler, BindingType.class);
            case 22:
                return RecoveryHandler.construct(handler, ErrorCollector.class);
            case 23:
                return RecoveryHandler.construct(handler, OperationCounter.class);
            case 24:
                return RecoveryHandler.construct(handler, TrackingInfoMapper.class);
            case 25:
                return RecoveryHandler.construct(handler, WebGateway.class);
            case 26:
                return RecoveryHandler.construct(handler, AdContentCache.class);
            case 27:
                return RecoveryHandler.construct(handler, KeyProvider.class);
            case 28:
                return RecoveryHandler.construct(handler, ConfigurationSource.class);
            case 29:
                return RecoveryHandler.construct(handler, PayloadInspector.class);
            default:
                // Kind 30 would fail with "ScopedFactoryG kind 30".
                throw new IllegalStateException("ScopedFactoryG kind " + kind);
        }
    }
}
