/*
 * Keeps one shared PerformanceFlags, built when this class initializes, behind a supplier that
 * always returns that same object.
 */
package unnamed;

import java.util.function.Supplier;

/**
 * Gives the performance flag set. Reading supplier makes the set, which registers its flags.
 */
public final class PerformanceFlagLoader {
    private static final PerformanceFlags instance = new PerformanceFlags();

    public static final Supplier<PerformanceFlags> supplier = () -> instance;
}
