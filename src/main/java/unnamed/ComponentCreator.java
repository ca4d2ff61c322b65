/*
 * A factory hook that builds an executor object from a dependency container.
 */
package unnamed;

public interface ComponentCreator {
    Object provideExecutor(DependencyContainer container);
}
