/*
 * Function0 that builds one binding per call, chosen by kind: 24 to 29 each give a fixed class
 * through RecoveryHandler.construct, except 25, which gives the main dispatcher.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Builds the ServiceModule bindings given to it; kind picks the binding. */
public final class LazyFactory implements Function0<Object> {
    public final byte kind;

    public LazyFactory(ParserHolderPool pool, byte kind) {
        this.kind = kind;
    }

    public LazyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Nothing is cached here, so each invoke calls construct again; a kind outside 24 to 29
        // throws IllegalStateException naming the kind.
        switch (kind) {
            case 24:
                return RecoveryHandler.construct(null, FetchOptions.class);
            case 25:
                return kotlinx.coroutines.Dispatchers.getMain();
            case 26:
                return RecoveryHandler.construct(null, AdSlotProvider.class);
            case 27:
                return RecoveryHandler.construct(null, BannerDelegate.class);
            case 28:
                return RecoveryHandler.construct(null, MemoryUsageMonitor.class);
            case 29:
                return RecoveryHandler.construct(null, LogWriter.class);
            default:
                throw new IllegalStateException("LazyFactory kind " + kind);
        }
    }
}
