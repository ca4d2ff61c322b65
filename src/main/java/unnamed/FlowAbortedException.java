/*
 * Signals that a flow collector wants no more elements. Because it is a CancellationException,
 * collection ends as a cancellation rather than as a failure.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** Thrown by a collector to stop collecting early; owner is the collector that threw it. */
public final class FlowAbortedException extends CancellationException {
    /**
     * The collector that threw, so a catcher can tell whose abort this is.
     */
    public final Object owner;

    public FlowAbortedException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
