/*
 * Stores the client holder fixed at construction as an Object; listenerRef stays null until
 * something assigns it.
 */
package unnamed;

/**
 * Holds the client side of a custom click listener and, once a click arrived, the wrapper of the
 * clicked template.
 */
public final class AdCallbackHolder {
    public final Object clientHolder;
    public Object listenerRef;

    public AdCallbackHolder(ClientHolder clientHolder) {
        this.clientHolder = clientHolder;
    }
}
