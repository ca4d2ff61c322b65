/*
 * Holds an immutable pair of a required path and an optional assets path. Equality, hashing and
 * the text form are built from both fields, so equal instances also hash alike and can serve as
 * map keys or set members.
 */
package unnamed;

public final class AssetPackLocation {
    public final String path;
    public final String assetsPath;

    public AssetPackLocation(String path, String assetsPath) {
        this.path = path;
        this.assetsPath = assetsPath;
    }

    @Override
    public final boolean equals(Object otherObject) {
        if (otherObject != this) {
            if (otherObject instanceof AssetPackLocation) {
                AssetPackLocation other = (AssetPackLocation) otherObject;
                if (this.path.equals(other.path)) {
                    String otherAssetsPath = other.assetsPath;
                    String ownAssetsPath = this.assetsPath;
                    // The assets path may be null. Two nulls count as equal, and a null on only
                    // one side falls through to false. The path has no null handling and is
                    // compared directly.
                    if (ownAssetsPath == null) {
                        if (otherAssetsPath == null) {
                            return true;
                        }
                    } else if (ownAssetsPath.equals(otherAssetsPath)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.path.hashCode();
        String assetsPath = this.assetsPath;
        // A null assets path adds 0, which keeps the hash consistent with equals for two null
        // assets paths. The path hash is XORed with a fixed constant, multiplied by 1000003, then
        // XORed with the assets hash.
        return (hashCode ^ 0xd5009d89) * 1000003 ^ (assetsPath == null ? 0 : assetsPath.hashCode());
    }

    @Override
    public final String toString() {
        return "AssetPackLocation{packStorageMethod=0, path=" + this.path + ", assetsPath=" + this.assetsPath + "}";
    }
}
