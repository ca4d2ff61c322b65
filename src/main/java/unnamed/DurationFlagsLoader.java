/*
 * Shared LazyProvider whose supplier constructs a DurationFlags instance.
 */
package unnamed;

/** Loads the DurationFlags group once. */
public final class DurationFlagsLoader {
    public static final LazyProvider loader = new LazyProvider(DurationFlags::new);
}
