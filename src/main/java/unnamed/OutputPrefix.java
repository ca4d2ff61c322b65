/*
 * Enumerates the keyset output prefix kinds; each constant stores its own name as its label.
 */
package unnamed;

/** How a key's outputs are prefixed, as stored in a keyset. */
public enum OutputPrefix {
    TINK("TINK"), LEGACY("LEGACY"), RAW("RAW"), CRUNCHY("CRUNCHY");

    public final String label;

    OutputPrefix(String label) {
        this.label = label;
    }
}
