package unnamed;

/**
 * A bound reference to a no-argument method (arity, receiver, owner, name, signature, flags).
 * Kind 3 is PendingTask.run.
 */
public final class MethodReference {
    public final byte kind;
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.kind = kind;
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public void invoke() {
        switch (kind) {
            case 3:
                ((PendingTask) receiver).run();
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
