/*
 * Stores target untyped next to its kind; users cast target by kind before posting.
 */
package unnamed;

/** Posts tasks to target: a TaskQueue for kind 7, a Handler for any other kind. */
public final class TaskPoster {
    public final byte kind;
    public final Object target;

    public TaskPoster(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
