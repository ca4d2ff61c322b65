/*
 * An immutable holder of a load's request id string.
 */
package unnamed;

/** Identifies a load by its request id. */
public final class LoadDescriptor {
    private final String id;

    public LoadDescriptor(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
