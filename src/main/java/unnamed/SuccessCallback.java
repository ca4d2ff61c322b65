/*
 * Declares one callback that receives the succeeded value as an untyped Object.
 */
package unnamed;

/** Told the value a future succeeded with. */
public interface SuccessCallback {
    void onSuccess(Object result);
}
