/*
 * Stores a name and a RegistrarComponent; the kind argument is accepted but not kept, so every
 * instance behaves alike.
 */
package unnamed;

/** Kind 1: the factory of a named component, which wraps the component's own factory under its name. */
public final class NamedComponentFactory {
    public final String name;
    public final RegistrarComponent component;

    public NamedComponentFactory(String name, RegistrarComponent component, byte kind) {
        this.name = name;
        this.component = component;
    }
}
