/*
 * Pairs suspending lifecycle work with a lookup of the metadata of the ad on screen.
 */
package unnamed;

/** An ad's lifecycle work: execute runs it, or returns COROUTINE_SUSPENDED and resumes continuation later. */
public interface AdLifecycleScope {
    Object execute(ContinuationHandle<?> continuation);

    /** The metadata of the ad shown now, or null. */
    AdMetadata currentMetadata();
}
