/*
 * Holds one Kotlin Lazy; the dependency is built when its value is first read.
 */
package unnamed;

import kotlin.Lazy;

/** Owns a dependency that is created on first use. */
public final class LazyOwner {
    public final Lazy lazyDependency;

    public LazyOwner(Lazy lazyDependency) {
        this.lazyDependency = lazyDependency;
    }
}
