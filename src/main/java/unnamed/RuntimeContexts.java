/*
 * One static volatile slot, so a context set on one thread is seen by readers on other threads.
 */
package unnamed;

/** The running SDK runtime's context; null until the runtime is started. */
public final class RuntimeContexts {
    public static volatile RuntimeContext current;
}
