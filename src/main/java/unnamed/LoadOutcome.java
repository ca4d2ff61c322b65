/*
 * complete finishes with a null value; fail finishes with the AdLoadError as the exception.
 */
package unnamed;

/** The outcome of a load: completed, or failed with an AdLoadError. */
public final class LoadOutcome extends AdFuture {
    public void complete() {
        complete(null);
    }

    public void fail(AdLoadError error) {
        completeExceptionally(error);
    }
}
