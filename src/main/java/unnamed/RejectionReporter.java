/*
 * Receives a RejectedExecutionException when submitted work was refused.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

public interface RejectionReporter {
    void reportRejection(RejectedExecutionException e);
}
