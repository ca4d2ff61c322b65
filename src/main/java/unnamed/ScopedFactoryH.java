package unnamed;

import kotlin.jvm.functions.Function0;

/** Builds the ServiceModule bindings given to it; kind picks the binding. */
public final class ScopedFactoryH implements Function0<Object> {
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
            default:
                throw new IllegalStateException("ScopedFactoryH kind " + kind);
        }
    }
}
