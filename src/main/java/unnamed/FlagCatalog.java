/*
 * Exposes the phenotype flag list under a second name.
 */
package unnamed;

import java.util.List;

/** The phenotype flags, as FlagRegistry keeps them. */
public final class FlagCatalog {
    /**
     * The same list object as FlagRegistry.flags, so flags registered later appear here too.
     */
    public static final List entries = FlagRegistry.flags;
}
