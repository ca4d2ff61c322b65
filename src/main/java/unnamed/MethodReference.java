/*
 * Calls one fixed no-argument method on a stored receiver, chosen by kind; of the constructor's
 * arguments only receiver and kind are kept.
 */
package unnamed;

/**
 * A bound reference to a no-argument method (arity, receiver, owner, name, signature, flags).
 * Kind 3 is PendingTask.run.
 */
public final class MethodReference {
    public final byte kind;
    public final Object receiver;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    public void invoke() {
        switch (kind) {
            case 3:
                ((PendingTask) receiver).run();
                return;
            default:
                // Any kind other than 3 has no target method, so invoke fails instead of doing
                // nothing.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
