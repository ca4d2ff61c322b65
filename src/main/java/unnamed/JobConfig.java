/*
 * Immutable triple of backoff base, delay cap and constraint set; the set is stored exactly as the
 * caller passed it.
 */
package unnamed;

import java.util.Set;

/** Backoff base, longest delay and constraints of uploads at one priority. */
public final class JobConfig {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<Constraint> constraints;

    public JobConfig(long delta, long maxAllowedDelay, Set<Constraint> constraints) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.constraints = constraints;
    }
}
