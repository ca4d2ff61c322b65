/*
 * One suspend-style reporting method that takes the event, its provider, the collection mode and a
 * continuation.
 */
package unnamed;

/** Reports an ad revenue event; returns Unit, or COROUTINE_SUSPENDED and resumes continuation once reported. */
public interface RevenueReporter {
    Object report(RevenueEvent event, MediationProvider provider, CollectionMode mode, ContinuationHandle<?> continuation);
}
