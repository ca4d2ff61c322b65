/*
 * Holds the registration data of one component, fixed at construction. The sets are stored as
 * passed, and factory is an untyped Object.
 */
package unnamed;

import java.util.Set;

/** A component a registrar offers: its name, interfaces, dependencies, scope, eagerness, factory and events. */
public final class RegistrarComponent {
    public final String name;
    public final Set interfaces;
    public final Set dependencies;
    public final int scope;
    public final boolean eager;
    public final Object factory;
    public final Set events;

    public RegistrarComponent(String name, Set interfaces, Set dependencies, int scope, int eager, Object factory, Set events) {
        this.name = name;
        this.interfaces = interfaces;
        this.dependencies = dependencies;
        this.scope = scope;
        // Any nonzero value is true: 1 and 2 both give true, and only 0 gives false.
        this.eager = eager != 0;
        this.factory = factory;
        this.events = events;
    }
}
