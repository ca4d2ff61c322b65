/*
 * Declares one shared boolean flag, value, created with false as its value.
 */
package unnamed;

/** The flag read by MultiTypeHandler.getDefaultValue (kind 5). */
public final class ToggleFlags {
    public static final PhenotypeFlag value = new PhenotypeFlag("toggle.enabled", false);
}
