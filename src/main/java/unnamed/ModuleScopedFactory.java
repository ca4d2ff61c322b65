/*
 * A Function0 whose invoke picks what to build by kind; kind 0 asks RecoveryHandler.construct for
 * a SessionType through handler.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Builds the ServiceModule bindings given to it; kind picks the binding. */
public final class ModuleScopedFactory implements Function0<Object> {
    public final byte kind;
    private final RecoveryHandler handler;

    public ModuleScopedFactory(RecoveryHandler handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return RecoveryHandler.construct(handler, SessionType.class);
            default:
                // Any other kind has no binding, so invoke fails at once and puts the kind in the
                // message.
                throw new IllegalStateException("ModuleScopedFactory kind " + kind);
        }
    }
}
