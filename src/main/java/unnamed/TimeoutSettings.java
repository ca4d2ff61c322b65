/*
 * Immutable holder for one timeout, the player recovery delay, fixed at construction and read back
 * only through playerRecoveryMs.
 */
package unnamed;

/** Timeouts from the remote configuration, in milliseconds. */
public final class TimeoutSettings {
    private final long playerRecoveryMs;

    public TimeoutSettings(long playerRecoveryMs) {
        this.playerRecoveryMs = playerRecoveryMs;
    }

    public long playerRecoveryMs() {
        return playerRecoveryMs;
    }
}
