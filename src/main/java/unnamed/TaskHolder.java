/*
 * Keeps one untyped task reference in a final field set at construction.
 */
package unnamed;

/** Holds the task whose callback hears how its request ended. */
public final class TaskHolder {
    public final Object task;

    public TaskHolder(Object task) {
        this.task = task;
    }
}
