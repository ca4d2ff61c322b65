package unnamed;

/** Manages the on-device storage of asset packs. */
public final class AssetPackStorageManager {
}
