/*
 * Shared context element wrapping the IO dispatcher, created once at class initialization.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

/** The IO dispatcher. */
public final class IoDispatchers {
    public static final ContextElement io = new ContextElement(Dispatchers.getIO());
}
