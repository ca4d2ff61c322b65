/*
 * Gives the current retry policy by asking its supplier.
 */
package unnamed;

import java.util.function.Supplier;

/** The retry policy the current configuration sets. */
public final class RetryPolicyProvider {
    private final Supplier<RetryPolicy> source;

    public RetryPolicyProvider(Supplier<RetryPolicy> source) {
        this.source = source;
    }

    public RetryPolicy current() {
        // Nothing is cached: each call reads the supplier, so a configuration change is seen at
        // the next call.
        return source.get();
    }
}
