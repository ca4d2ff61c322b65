/*
 * Keeps one static LazyProvider whose supplier constructs an OptionFlags instance.
 */
package unnamed;

/** Loads the OptionFlags group once. */
public final class OptionFlagsLoader {
    public static final LazyProvider loader = new LazyProvider(OptionFlags::new);
}
