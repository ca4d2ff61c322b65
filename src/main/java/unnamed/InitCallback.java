/*
 * A two-method callback, so implementers must handle both success and a Throwable.
 */
package unnamed;

/** Told when a library finishes loading, or fails to. */
public interface InitCallback {
    void onInitialized();

    void onFailed(Throwable error);
}
