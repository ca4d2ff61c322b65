/*
 * Maps a byte kind to one binding: invoke switches on kind and either hands the stored
 * RecoveryHandler and a class to RecoveryHandler.construct, or, for kinds 2, 11 and 23, calls
 * RecoveryHandler.newScope with a fixed scope name. The factory keeps no other state, so every
 * invoke call repeats the lookup, and whether the same object comes back each time is up to
 * RecoveryHandler. Any kind without a case throws IllegalStateException carrying the kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Builds the ServiceModule bindings given to it; kind picks the binding. */
public final class ScopedFactoryB implements Function0<Object> {
    /**
     * Fixed at construction. As a signed byte it can hold −128 to 127, but only 0–11 and 13–29
     * have cases, so kind 12 or −1, for example, ends in the default branch.
     */
    public final byte kind;
    private final RecoveryHandler handler;

    /**
     * Both constructors keep only handler and kind, so invoke works the same whichever one built
     * the factory.
     */
    public ScopedFactoryB(ParserHolderPool pool, RecoveryHandler handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    public ScopedFactoryB(RecoveryHandler handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // handler is passed on unchanged, and construct receives the target type as a
                // Class object to build against.
                return RecoveryHandler.construct(handler, SizeEstimator.class);
            case 1:
                return RecoveryHandler.construct(handler, DataSource.class);
            case 2:
                return RecoveryHandler.newScope("show_scope");
            case 3:
                return RecoveryHandler.construct(handler, YieldCalculator.class);
            case 4:
                return RecoveryHandler.construct(handler, IdentityResolver.class);
            case 5:
                return RecoveryHandler.construct(handler, HeaderBuilder.class);
            case 6:
                return RecoveryHandler.construct(handler, ProtoRequestSender.class);
            case 7:
                return RecoveryHandler.construct(handler, ActionRunner.class);
            case 8:
                return RecoveryHandler.construct(handler, PlacementFilter.class);
            case 9:
                return RecoveryHandler.construct(handler, BidParser.class);
            case 10:
                return RecoveryHandler.construct(handler, WebBridge.class);
            case 11:
                return RecoveryHandler.newScope("transaction_scope");
            case 13:
                return RecoveryHandler.construct(handler, GatewayEncoder.class);
            case 14:
                return RecoveryHandler.construct(handler, PayloadDecoder.class);
            case 15:
                return RecoveryHandler.construct(handler, AdEncoder.class);
            case 16:
                return RecoveryHandler.construct(handler, CampaignEncoder.class);
            case 17:
                return RecoveryHandler.construct(handler, InitEncoder.class);
            case 18:
                return RecoveryHandler.construct(handler, LoadEncoder.class);
            case 19:
                return RecoveryHandler.construct(handler, AdJobQueue.class);
            case 20:
                return RecoveryHandler.construct(handler, PrivacyEncoder.class);
            case 21:
                return RecoveryHandler.construct(handler, AdFormatter.class);
            case 22:
                return RecoveryHandler.construct(handler, BatchFormatter.class);
            case 23:
                return RecoveryHandler.newScope("get_token_scope");
            case 24:
                return RecoveryHandler.construct(handler, DeviceFormatter.class);
            case 25:
                return RecoveryHandler.construct(handler, FeatureFormatter.class);
            case 26:
                return RecoveryHandler.construct(handler, HeaderFormatter.class);
            case 27:
                return RecoveryHandler.construct(handler, KeyFormatter.class);
            case 28:
                return RecoveryHandler.construct(handler, TrackingReporter.class);
            case 29:
                return RecoveryHandler.construct(handler, BillingType.class);
            // The message names this class and the kind, so a call with kind 12 fails with
            // "ScopedFactoryB kind 12".
            default:
                throw new IllegalStateException("ScopedFactoryB kind " + kind);
        }
    }
}
