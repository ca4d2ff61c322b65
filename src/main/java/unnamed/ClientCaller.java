/*
 * Keeps the given listener, stored as Object, for later calls.
 */
package unnamed;

/** Calls the app's ad listener. */
public final class ClientCaller {
    public final Object listener;

    public ClientCaller(ClientAdListener listener) {
        this.listener = listener;
    }
}
