/*
 * An immutable holder for one configuration flag: whether events that fail to be queued are sent
 * at once.
 */
package unnamed;

/** Feature flags of the SDK configuration. */
public final class ConfigFlags {
    private final boolean sendDirectlyOnEnqueueFailure;

    public ConfigFlags(boolean sendDirectlyOnEnqueueFailure) {
        this.sendDirectlyOnEnqueueFailure = sendDirectlyOnEnqueueFailure;
    }

    /** Whether an event that could not be queued for a background worker is sent at once instead. */
    public boolean sendDirectlyOnEnqueueFailure() {
        return sendDirectlyOnEnqueueFailure;
    }
}
