package unnamed;

public final class AssetPackLocation {
    public final String path;
    public final String assetsPath;

    /**
     * path must not be null, since equals and hashCode call methods on it. assetsPath may be null.
     */
    public AssetPackLocation(String packageNameA, String assetsPathA) {
        this.path = packageNameA;
        this.assetsPath = assetsPathA;
    }

    @Override
    public final boolean equals(Object otherObject) {
        if (otherObject != this) {
            if (otherObject instanceof AssetPackLocation) {
                AssetPackLocation otherA = (AssetPackLocation) otherObject;
                if (this.path.equals(otherA.path)) {
                    String assetsPathA = otherA.assetsPath;
                    String thisPath = this.assetsPath;
                    // A null assetsPath equals only another null one.
                    if (thisPath == null) {
                        if (assetsPathA == null) {
                            return true;
                        }
                    } else if (thisPath.equals(assetsPathA)) {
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
        String assetsPathA = this.assetsPath;
        // A null assetsPath adds 0, which keeps hashCode consistent with equals in that case.
        return (hashCode ^ 0xd5009d89) * 1000003 ^ (assetsPathA == null ? 0 : assetsPathA.hashCode());
    }

    @Override
    public final String toString() {
        return "AssetPackLocation{packStorageMethod=0, path=" + this.path + ", assetsPath=" + this.assetsPath + "}";
    }
}
