/*
 * Provides two outgoing channels to a remote client: one for a general message and one for an
 * error.
 */
package unnamed;

/** Messages and errors sent to a remote client. */
public interface ErrorListener {
    void sendMessage(Object message);

    void reportError(Throwable error);
}
