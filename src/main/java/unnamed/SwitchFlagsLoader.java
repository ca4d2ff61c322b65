/*
 * Wraps the SwitchFlags constructor in a shared static LazyProvider.
 */
package unnamed;

/** Loads the SwitchFlags group once. */
public final class SwitchFlagsLoader {
    public static final LazyProvider loader = new LazyProvider(SwitchFlags::new);
}
