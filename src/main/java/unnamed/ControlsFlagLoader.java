/*
 * Builds ControlsFlags once, when this class initializes, and supplier returns that same instance
 * on every call.
 */
package unnamed;

import java.util.function.Supplier;

/**
 * Gives the controls flag set. Reading supplier makes the set, which registers its flags.
 */
public final class ControlsFlagLoader {
    private static final ControlsFlags instance = new ControlsFlags();

    public static final Supplier<ControlsFlags> supplier = () -> instance;
}
