/*
 * Declares one shared static flag, keyed "switch.enabled" and given false.
 */
package unnamed;

/** The flag read by MultiTypeHandler.getDefaultValue (kind 6). */
public final class SwitchFlags {
    public static final PhenotypeFlag value = new PhenotypeFlag("switch.enabled", false);
}
