/*
 * Callback interface with one method that takes untyped data.
 */
package unnamed;

public interface DataReceiver {
    void onDataReady(Object data);
}
