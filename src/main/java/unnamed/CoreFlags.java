/*
 * Three static PhenotypeFlag constants created when the class initializes: two long flags
 * defaulting to 0 and one text flag.
 */
package unnamed;

/** The long, text and count flags read by TypedHandler.readFlag (kinds 3, 5 and 6). */
public final class CoreFlags {
    public static final PhenotypeFlag LONG_SETTING = new PhenotypeFlag("core.long_setting", 0L);
    public static final PhenotypeFlag TEXT_SETTING = new PhenotypeFlag("core.text_setting", "");
    public static final PhenotypeFlag COUNT_SETTING = new PhenotypeFlag("core.count_setting", 0L);
}
