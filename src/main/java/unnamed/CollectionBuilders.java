/*
 * Computes growth capacities for array-backed builders.
 */
package unnamed;

public final class CollectionBuilders {
    /**
     * oldCapacity when it already holds minCapacity; otherwise oldCapacity grown by half plus one,
     * or minCapacity when that is still too small.
     */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        // A negative minCapacity means the requested size overflowed int.
        if (minCapacity < 0) {
            throw new IllegalStateException("cannot store more than Integer.MAX_VALUE elements");
        }
        if (minCapacity <= oldCapacity) {
            return oldCapacity;
        }
        // Computed in long so a large oldCapacity cannot overflow. For example, old 10 and min 11
        // give 10+5+1=16, while old 10 and min 40 give 40.
        long grown = (long) oldCapacity + (oldCapacity >> 1) + 1;
        // The result is capped at Integer.MAX_VALUE before it is narrowed back to int.
        return (int) Math.min(Math.max(grown, minCapacity), Integer.MAX_VALUE);
    }
}
