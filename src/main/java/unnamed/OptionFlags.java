/*
 * Declares one shared static flag built from the key option.enabled and false.
 */
package unnamed;

/** The flag read by MultiTypeHandler.getDefaultValue (other kinds). */
public final class OptionFlags {
    public static final PhenotypeFlag value = new PhenotypeFlag("option.enabled", false);
}
