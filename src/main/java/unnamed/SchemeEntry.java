/*
 * Immutable pair of an entry type and its string value.
 */
package unnamed;

/** One typed entry of a list; entries of type 1 carry a URI-style value. */
public final class SchemeEntry {
    public final int type;
    public final String value;

    public SchemeEntry(int type, String value) {
        this.type = type;
        this.value = value;
    }
}
