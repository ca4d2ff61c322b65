/*
 * Two long-valued flags, both defaulting to 0, created once when the class is initialized.
 */
package unnamed;

/** The two duration flags read by MultiTypeHandler.getDefaultValue (kinds 3 and 4). */
public final class DurationFlags {
    public static final PhenotypeFlag primaryDuration = new PhenotypeFlag("duration.primary", 0L);
    public static final PhenotypeFlag secondaryDuration = new PhenotypeFlag("duration.secondary", 0L);
}
