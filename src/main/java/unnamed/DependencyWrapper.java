/*
 * Immutable box holding one Dependency, stored exactly as given.
 */
package unnamed;

public final class DependencyWrapper {
    public final Dependency dependency;

    public DependencyWrapper(Dependency dependency) {
        this.dependency = dependency;
    }
}
