/*
 * supplier always returns the same instance, created once when this class initializes.
 */
package unnamed;

import java.util.function.Supplier;

/**
 * Gives the workaround flag set. Reading supplier makes the set, which registers its flags.
 */
public final class WorkaroundFlagLoader {
    private static final WorkaroundFlags instance = new WorkaroundFlags();

    public static final Supplier<WorkaroundFlags> supplier = () -> instance;
}
