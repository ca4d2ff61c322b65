/*
 * Holds a task registry that is given once at construction and never replaced.
 */
package unnamed;

public final class ServiceHost {
    public final TaskRegistry registry;

    public ServiceHost(TaskRegistry registry) {
        this.registry = registry;
    }
}
