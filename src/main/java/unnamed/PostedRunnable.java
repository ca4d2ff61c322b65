/*
 * Runnable holding an owner, a target and a kind byte. run casts target to Task and runs it on the
 * calling thread, so a target of any other type throws ClassCastException.
 */
package unnamed;

/** Kind 7 runs the Task in target (posted by ObjectHolder.postRunnable). */
public final class PostedRunnable implements Runnable {
    public final Object owner;
    public final Object target;
    public final byte kind;

    public PostedRunnable(Object owner, Object target, byte kind) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((Task) target).run();
    }
}
