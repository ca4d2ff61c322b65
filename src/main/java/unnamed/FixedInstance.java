/*
 * Wraps a single object handed in at construction and exposes it unchanged.
 */
package unnamed;

/** Provides one instance given up front. */
public final class FixedInstance {
    public final Object instance;

    public FixedInstance(Object instance) {
        this.instance = instance;
    }
}
