/*
 * Keeps the process-wide list of phenotype flags, a context-reporting switch and a shared handle
 * to the client flag store.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Every phenotype-backed flag adds itself here when its holder class is initialised. */
public final class FlagRegistry {
    /**
     * Synchronized so that holder classes initialising on different threads can add at the same
     * time; iterating it still requires holding the list's lock.
     */
    public static final List flags = Collections.synchronizedList(new ArrayList());
    /**
     * The same list object under a second name, not a copy.
     */
    public static final List registeredFlags = flags;
    public static final java.util.concurrent.atomic.AtomicBoolean CONTEXT_REPORTING = new java.util.concurrent.atomic.AtomicBoolean();

    /** The ad client's flag values, the same store as ClientSingletons.INSTANCE.flags. */
    public static final FlagRegistry INSTANCE = new FlagRegistry();
    /**
     * Taken when INSTANCE is constructed during class initialisation.
     */
    public final ClientFlagStore store = ClientSingletons.INSTANCE.flags;
}
