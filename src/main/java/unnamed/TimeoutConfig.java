/*
 * Holds one mutable timeout value, timeoutSeconds, which defaults to zero.
 */
package unnamed;

public final class TimeoutConfig {
    public long timeoutSeconds;
}
