/*
 * Built from a token, a flag, an error and a kind byte.
 */
package unnamed;

/** A request's outcome handed to the task callback, chosen by kind (26: failed with error). */
public final class FailureTask {

    public FailureTask(RequestToken token, boolean flag, Throwable error, byte kind) {
    }
}
