/*
 * Receives either the result or the error of an asynchronous operation.
 */
package unnamed;

/**
 * Told once when an asynchronous operation completes.
 */
public interface CompletionCallback {
    void onSuccess(Object value);

    void onFailure(Throwable t);
}
