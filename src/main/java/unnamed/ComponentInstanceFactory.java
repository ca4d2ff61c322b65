/*
 * Creates a component instance and resolves its dependencies through the given lookup.
 */
package unnamed;

/** Builds a component from the components it looks up in the container. */
public interface ComponentInstanceFactory {
    Object create(ComponentLookup container);
}
