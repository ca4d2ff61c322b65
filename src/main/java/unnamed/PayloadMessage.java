/*
 * Holds a mutable record of pool changes whose public fields can also be set through setters, and
 * newBuilder wraps a fresh, empty instance in a ProtoBuilder.
 */
package unnamed;

/** What changed in the pools: a pool created, a pool removed, and the entry count change. */
public final class PayloadMessage {
    public boolean newPool;
    public boolean removedPool;
    public int count;

    /**
     * Each call makes a new message, so two builders never share one instance.
     */
    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new PayloadMessage());
    }

    public void setNewPool(boolean newPool) {
        this.newPool = newPool;
    }

    public void setRemovedPool(boolean removedPool) {
        this.removedPool = removedPool;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
