/*
 * Holds one timeout in milliseconds, fixed at construction, for gateway requests.
 */
package unnamed;

/** How long a gateway request may take before it is given up. */
public final class RetryPolicy {
    public final long timeoutMs;

    public RetryPolicy(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }
}
