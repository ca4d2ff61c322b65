/*
 * Callback that takes a single response as an untyped object.
 */
package unnamed;

public interface ResponseListener {
    void onResponse(Object response);
}
