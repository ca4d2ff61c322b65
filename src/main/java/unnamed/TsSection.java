/*
 * Wraps one TsSectionFactory, kept as its reader and fixed at construction.
 */
package unnamed;

/** Reads the sections of one packet id and hands them to its payload reader. */
public final class TsSection {
    public final TsSectionFactory reader;

    public TsSection(TsSectionFactory reader) {
        this.reader = reader;
    }
}
