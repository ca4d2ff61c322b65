/*
 * Callback contract that receives either a plain text message or a MessageEvent.
 */
package unnamed;

public interface MessageListener {
    void onMessage(String message);

    void onEvent(MessageEvent messageEvent);
}
