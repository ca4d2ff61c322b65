/*
 * Declares one shared flag, built from its key and false.
 */
package unnamed;

/** The flag read by TypedHandler.readFlag for every kind without its own branch. */
public final class ExtraFlags {
    public static final PhenotypeFlag ENABLED = new PhenotypeFlag("extra.enabled", false);
}
