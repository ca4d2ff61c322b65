/*
 * Keeps the given caller, stored as Object, in a final field.
 */
package unnamed;

/** The client of a custom click listener: the caller that reaches the app's listener. */
public final class ClientHolder {
    public final Object caller;

    public ClientHolder(ClientCaller caller) {
        this.caller = caller;
    }
}
