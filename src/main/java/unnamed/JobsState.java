/*
 * Immutable holder of a single kind byte; no other state is kept.
 */
package unnamed;

/** The state of the container's jobs; the kind picks the role. */
public final class JobsState {
    public final byte kind;

    public JobsState(byte kind) {
        this.kind = kind;
    }
}
