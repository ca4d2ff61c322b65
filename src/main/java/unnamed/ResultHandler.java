/*
 * Two callbacks for how an asynchronous step ended: submitResult with its value, onFailure with
 * its error.
 */
package unnamed;

/** Told how an asynchronous step ended: with its result, or with a failure. */
public interface ResultHandler {
    void submitResult(Object result);

    void onFailure(Throwable error);
}
