/*
 * Declares one method, execute, whose Object result callers must cast.
 */
package unnamed;

/** A unit of work run under a guard (for example a database transaction); returns its result. */
public interface GuardedTask {
    Object execute();
}
