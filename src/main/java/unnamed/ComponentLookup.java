/*
 * Adds lookup by qualified type to the dependency container.
 */
package unnamed;

/** A component container that also hands out single components by their qualified type. */
public interface ComponentLookup extends DependencyContainer {
    Object get(QualifiedType type);
}
