/*
 * Value key for pools, equal when both the ad unit id and the format match.
 */
package unnamed;

/** Identifies a preload pool: ad unit and format. */
public final class PoolKey {
    public final String adUnitId;
    public final String format;

    public PoolKey(String adUnitId, String format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PoolKey && ((PoolKey) o).adUnitId.equals(adUnitId) && ((PoolKey) o).format.equals(format);
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null. Example: the hash is adUnitId's hash times 31 plus
        // format's hash, so swapping the two strings usually changes it.
        return adUnitId.hashCode() * 31 + format.hashCode();
    }
}
