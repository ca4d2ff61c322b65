/*
 * Wraps a MethodReference as a Runnable. run invokes it the same way whatever value kind holds;
 * kind is only stored for callers.
 */
package unnamed;

/** Runs a MethodReference; kind 1 is queued on a TaskQueue, kind 0 posted to a Handler. */
public final class RunnableAdapter implements Runnable {
    public final byte kind;
    public final MethodReference reference;

    public RunnableAdapter(MethodReference reference, byte kind) {
        this.kind = kind;
        this.reference = reference;
    }

    @Override
    public void run() {
        reference.invoke();
    }
}
