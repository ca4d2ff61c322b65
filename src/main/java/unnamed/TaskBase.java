/*
 * Declares an abstract base whose subclasses supply execute, with no arguments or result.
 */
package unnamed;

public abstract class TaskBase {
    public abstract void execute();
}
