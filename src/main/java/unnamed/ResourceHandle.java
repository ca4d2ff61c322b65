/*
 * A single release call frees whatever resource the implementer holds.
 */
package unnamed;

/** A resource that is freed by release. */
public interface ResourceHandle {
    void release();
}
