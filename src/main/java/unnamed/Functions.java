/*
 * Holds two fixed steps as shared constants.
 */
package unnamed;

/** The fixed steps of loadWithFallback. */
public final class Functions {
    /** Fails with the cause of an ExecutionException. */
    public static final AsyncFallback EXECUTION_FAILURE_MAPPER = failure -> {
        AdFuture result = new AdFuture();
        // A failure with no cause is passed on unchanged.
        result.completeExceptionally(failure.getCause() != null ? failure.getCause() : failure);
        return result;
    };
    /**
     * Returns its input unchanged.
     */
    public static final ValueFunction IDENTITY = value -> value;

    private Functions() {
    }
}
