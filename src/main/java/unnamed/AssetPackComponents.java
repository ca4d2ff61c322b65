/*
 * Immutable bundle of a SessionManager, a PackScanner and an AssetPackStorageManager, fixed at
 * construction so the three can be passed around as one value.
 */
package unnamed;

/** The asset pack parts a provider builds together. */
public final class AssetPackComponents {
    public final SessionManager sessionManager;
    public final PackScanner scanner;
    public final AssetPackStorageManager storage;

    public AssetPackComponents(SessionManager sessionManager, PackScanner scanner, AssetPackStorageManager storage) {
        this.sessionManager = sessionManager;
        this.scanner = scanner;
        this.storage = storage;
    }
}
