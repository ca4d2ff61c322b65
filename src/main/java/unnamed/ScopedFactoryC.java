/*
 * Serves bindings the same way as its siblings. invoke switches on kind, hands the stored
 * RecoveryHandler and a class to RecoveryHandler.construct, and returns the result unchanged.
 * Kinds 5, 17 and 27 are the exception: they return a named scope from RecoveryHandler.newScope.
 * Only kind and handler are kept, and each invoke repeats the call, leaving reuse of objects to
 * RecoveryHandler. Kinds 0 to 29 all have a case, and any other byte throws IllegalStateException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Builds the ServiceModule bindings given to it; kind picks the binding. */
public final class ScopedFactoryC implements Function0<Object> {
    /**
     * Chooses the case in invoke. Because it is a signed byte, values such as 30 or −1 pass the
     * constructor and fail only later, when invoke reaches the default branch.
     */
    public final byte kind;
    private final RecoveryHandler handler;

    /**
     * Both constructors keep only handler and kind, so a factory built either way behaves the
     * same.
     */
    public ScopedFactoryC(ParserHolderPool pool, RecoveryHandler handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    public ScopedFactoryC(RecoveryHandler handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // Each kind maps to exactly one class, so changing a case's class changes what
                // every user of that kind receives.
                return RecoveryHandler.construct(handler, GatewayRouter.class);
            case 1:
                // Kinds 1, 3 and 4 all ask construct for RequestSettings. Each is a separate call,
                // so which of these kinds a caller holds does not change the type it gets.
                return RecoveryHandler.construct(handler, RequestSettings.class);
            case 2:
                return RecoveryHandler.construct(handler, AsyncSender.class);
            case 3:
                return RecoveryHandler.construct(handler, RequestSettings.class);
            case 4:
                return RecoveryHandler.construct(handler, RequestSettings.class);
            case 5:
                // Scope kinds never touch handler; only the name reaches newScope.
                return RecoveryHandler.newScope("offerwall_scope");
            case 6:
                return RecoveryHandler.construct(handler, FileSender.class);
            case 7:
                return RecoveryHandler.construct(handler, MetricReporter.class);
            case 8:
                return RecoveryHandler.construct(handler, ValueEncoder.class);
            case 9:
                return RecoveryHandler.construct(handler, DeviceCollector.class);
            case 10:
                return RecoveryHandler.construct(handler, TokenFormatter.class);
            case 11:
                return RecoveryHandler.construct(handler, CampaignValidator.class);
            case 12:
                return RecoveryHandler.construct(handler, KeepAliveChecker.class);
            case 13:
                return RecoveryHandler.construct(handler, VersionFormatter.class);
            case 14:
                return RecoveryHandler.construct(handler, GatewayLogger.class);
            case 15:
                return RecoveryHandler.construct(handler, NetworkGuard.class);
            case 16:
                return RecoveryHandler.construct(handler, SessionDecoder.class);
            case 17:
                return RecoveryHandler.newScope("coherence_scope");
            case 18:
                return RecoveryHandler.construct(handler, KeyReader.class);
            case 19:
                return RecoveryHandler.construct(handler, HeartbeatKeeper.class);
            case 20:
                return RecoveryHandler.construct(handler, QueueBuffer.class);
            case 21:
                return RecoveryHandler.construct(handler, PrivacyReader.class);
            case 22:
                return RecoveryHandler.construct(handler, ResponseValidator.class);
            case 23:
                return RecoveryHandler.construct(handler, RequestDecorator.class);
            case 24:
                return RecoveryHandler.construct(handler, EventFormatter.class);
            case 25:
                return RecoveryHandler.construct(handler, StorageInfoMapper.class);
            case 26:
                return RecoveryHandler.construct(handler, AdDataRequestEmitter.class);
            case 27:
                return RecoveryHandler.newScope("omid_scope");
            case 28:
                return RecoveryHandler.construct(handler, VersionReader.class);
            case 29:
                return RecoveryHandler.construct(handler, OperativeEventRepository.class);
            default:
                // For kind 30 the message reads "ScopedFactoryC kind 30".
                throw new IllegalStateException("ScopedFactoryC kind " + kind);
        }
    }
}
