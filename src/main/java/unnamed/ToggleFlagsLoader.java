/*
 * Holds one shared LazyProvider that builds ToggleFlags through its constructor reference.
 */
package unnamed;

/** Loads the ToggleFlags group once. */
public final class ToggleFlagsLoader {
    public static final LazyProvider loader = new LazyProvider(ToggleFlags::new);
}
