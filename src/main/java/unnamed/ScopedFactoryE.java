/*
 * Builds one binding per kind. Most cases pass the stored RecoveryHandler and a class to
 * RecoveryHandler.construct, and kind 19 asks RecoveryHandler.newScope for a named scope. Kind 0
 * assembles an AdUseCase by hand from two handler.resolve lookups, each made with "" as the name
 * and the Kotlin class from Reflection.getOrCreateKotlinClass. Only kind and handler are kept, and
 * kinds above 28 or below 0 throw IllegalStateException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/** Builds the ServiceModule bindings given to it; kind picks the binding. */
public final class ScopedFactoryE implements Function0<Object> {
    /**
     * Read by invoke on every call. Cases run from 0 to 28, one fewer than most other factories
     * here.
     */
    public final byte kind;
    private final RecoveryHandler handler;

    /**
     * Both constructors keep only handler and kind, so either gives the same behaviour.
     */
    public ScopedFactoryE(ParserHolderPool pool, RecoveryHandler handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    public ScopedFactoryE(RecoveryHandler handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // The Transport lookup sits inside the lambda, so it runs each time AdUseCase
                // calls the lambda, and the url argument plays no part in it.
                // ConfigurationRepository, by contrast, is resolved once, right here, so a failure
                // there stops invoke itself.
                return new AdUseCase(url -> (Transport) handler.resolve("", Reflection.getOrCreateKotlinClass(Transport.class)),
                        (ConfigurationRepository) handler.resolve("", Reflection.getOrCreateKotlinClass(ConfigurationRepository.class)));
            case 1:
                return RecoveryHandler.construct(handler, SdkContext.class);
            case 2:
                return RecoveryHandler.construct(handler, ArrayPool.class);
            case 3:
                return RecoveryHandler.construct(handler, AdBuilder.class);
            case 4:
                return RecoveryHandler.construct(handler, KeepAliveTask.class);
            case 5:
                return RecoveryHandler.construct(handler, AdSessionData.class);
            case 6:
                return RecoveryHandler.construct(handler, AdHandler.class);
            case 7:
                return RecoveryHandler.construct(handler, AppWrapper.class);
            case 8:
                return RecoveryHandler.construct(handler, DeviceTaskRunner.class);
            case 9:
                return RecoveryHandler.construct(handler, StateSynchronizer.class);
            case 10:
                return RecoveryHandler.construct(handler, ExtrasMapper.class);
            case 11:
                // ProtoFileType and ProtoSchemaType also appear in other factories' tables, and
                // each factory makes its own construct call for them.
                return RecoveryHandler.construct(handler, ProtoFileType.class);
            case 12:
                return RecoveryHandler.construct(handler, AdLoadTracker.class);
            case 13:
                return RecoveryHandler.construct(handler, UrlBuilder.class);
            case 14:
                return RecoveryHandler.construct(handler, RefreshController.class);
            case 15:
                return RecoveryHandler.construct(handler, NativeAdPlayerRecovery.class);
            case 16:
                return RecoveryHandler.construct(handler, PlacementDirector.class);
            case 17:
                return RecoveryHandler.construct(handler, HistoryStore.class);
            case 18:
                return RecoveryHandler.construct(handler, NotificationSender.class);
            case 19:
                // This kind ignores handler; only the scope name reaches newScope.
                return RecoveryHandler.newScope("ilrd_scope");
            case 20:
                return RecoveryHandler.construct(handler, PlacementHandler.class);
            case 21:
                return RecoveryHandler.construct(handler, TransactionNotifier.class);
            case 22:
                return RecoveryHandler.construct(handler, ProtoSchemaType.class);
            case 23:
                return RecoveryHandler.construct(handler, FlowInitializer.class);
            case 24:
                return RecoveryHandler.construct(handler, KeyJournal.class);
            case 25:
                return RecoveryHandler.construct(handler, QueueInspector.class);
            case 26:
                return RecoveryHandler.construct(handler, RequestJournal.class);
            case 27:
                return RecoveryHandler.construct(handler, KeyHandler.class);
            case 28:
                return RecoveryHandler.construct(handler, VersionHandler.class);
            default:
                // For example, kind 29 fails with "ScopedFactoryE kind 29".
                throw new IllegalStateException("ScopedFactoryE kind " + kind);
        }
    }
}
