/*
 * Resolves one of thirty bindings picked by kind: invoke switches on the stored byte and passes
 * the stored RecoveryHandler with the chosen class to RecoveryHandler.construct, returning its
 * result unchanged. Unlike the other factories in this package, no kind here creates a scope, and
 * every case goes through construct. The factory keeps only kind and handler, so each invoke
 * repeats the call, and any reuse of instances is RecoveryHandler's concern. Bytes outside 0 to 29
 * end in IllegalStateException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Builds the ServiceModule bindings given to it; kind picks the binding. */
public final class ScopedFactoryD implements Function0<Object> {
    /**
     * Set once. Negative values and anything above 29 are accepted here and rejected only when
     * invoke runs.
     */
    public final byte kind;
    private final RecoveryHandler handler;

    /**
     * Both constructors store the same two fields, so invoke does not depend on which one was
     * used.
     */
    public ScopedFactoryD(ParserHolderPool pool, RecoveryHandler handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    public ScopedFactoryD(RecoveryHandler handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // Results come back as plain Object, so the type check falls to whoever called
                // invoke.
                return RecoveryHandler.construct(handler, LoadErrorReporter.class);
            case 1:
                return RecoveryHandler.construct(handler, AdInfoMapper.class);
            case 2:
                return RecoveryHandler.construct(handler, AdRequestFactory.class);
            case 3:
                return RecoveryHandler.construct(handler, FileMonitor.class);
            case 4:
                return RecoveryHandler.construct(handler, NetworkAdapter.class);
            case 5:
                return RecoveryHandler.construct(handler, HashCalculator.class);
            case 6:
                return RecoveryHandler.construct(handler, EventFilter.class);
            case 7:
                return RecoveryHandler.construct(handler, SessionProvider.class);
            case 8:
                return RecoveryHandler.construct(handler, JobHandle.class);
            case 9:
                return RecoveryHandler.construct(handler, MetricsCollector.class);
            case 10:
                return RecoveryHandler.construct(handler, MetricsAggregator.class);
            case 11:
                return RecoveryHandler.construct(handler, CampaignInfoMapper.class);
            case 12:
                return RecoveryHandler.construct(handler, AnalyticsNotifier.class);
            case 13:
                // Kinds 13, 14 and 15 all resolve ExpiryRetryScheduler and differ only in the kind
                // number callers hold.
                return RecoveryHandler.construct(handler, ExpiryRetryScheduler.class);
            case 14:
                return RecoveryHandler.construct(handler, ExpiryRetryScheduler.class);
            case 15:
                return RecoveryHandler.construct(handler, ExpiryRetryScheduler.class);
            case 16:
                return RecoveryHandler.construct(handler, ShowHandler.class);
            case 17:
                return RecoveryHandler.construct(handler, UpdateHandler.class);
            case 18:
                return RecoveryHandler.construct(handler, WebHandler.class);
            case 19:
                return RecoveryHandler.construct(handler, ProtoFileType.class);
            case 20:
                return RecoveryHandler.construct(handler, WebInfoMapper.class);
            case 21:
                return RecoveryHandler.construct(handler, MediaInfoMapper.class);
            case 22:
                return RecoveryHandler.construct(handler, EventJournal.class);
            case 23:
                return RecoveryHandler.construct(handler, PayloadGenerator.class);
            case 24:
                return RecoveryHandler.construct(handler, UploadQueue.class);
            case 25:
                return RecoveryHandler.construct(handler, BundleBuilder.class);
            case 26:
                return RecoveryHandler.construct(handler, BidExchange.class);
            case 27:
                return RecoveryHandler.construct(handler, KeyTracker.class);
            case 28:
                return RecoveryHandler.construct(handler, BatchLoader.class);
            case 29:
                return RecoveryHandler.construct(handler, ProtoSchemaType.class);
            default:
                // For example, kind −3 gives the message "ScopedFactoryD kind -3", because
                // concatenating a byte prints its signed value.
                throw new IllegalStateException("ScopedFactoryD kind " + kind);
        }
    }
}
