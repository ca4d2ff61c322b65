/*
 * Holds a sentinel object that equals only itself, so checks against it are by identity.
 */
package unnamed;

public final class FlowSettings {
    /** Marks a flow value that has not been set yet. */
    public static final Object defaultValue = new Object();

    private FlowSettings() {
    }
}
