/*
 * Runnable that calls holder only for kind 0. Any other kind throws IllegalStateException when
 * run, not when built.
 */
package unnamed;

/** Runs holder's work; kind 0 calls holder once. */
public final class ContextRunnable implements Runnable {
    public final SupplierFunction holder;
    public final byte kind;

    public ContextRunnable(SupplierFunction holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        holder.invoke();
    }
}
