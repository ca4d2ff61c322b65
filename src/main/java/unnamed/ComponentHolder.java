/*
 * Wraps an application component holder so it can be passed around as one reference.
 */
package unnamed;

public final class ComponentHolder {
    public final AppComponentHolder component;

    public ComponentHolder(AppComponentHolder component) {
        this.component = component;
    }
}
