/*
 * Immutable pair of an int-coded action type and the preference key it applies to.
 */
package unnamed;

/** A storage step the consent server asks for: type 1 none, 2 write, 3 clear (0 unset); key is the preference key. */
public final class StorageAction {
    public final int type;
    public final String key;

    public StorageAction(int type, String key) {
        this.type = type;
        this.key = key;
    }
}
