/*
 * Immutable wrapper holding one AppComponentHolder reference fixed at construction.
 */
package unnamed;

/** Gives access to the SDK's component container. */
public final class AppWrapper {
    public final AppComponentHolder component;

    public AppWrapper(AppComponentHolder component) {
        this.component = component;
    }
}
