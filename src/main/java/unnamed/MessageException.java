/*
 * An exception that carries only a message, passed unchanged to its base class.
 */
package unnamed;

public final class MessageException extends BaseMessageException {
    public MessageException(String message) {
        super(message);
    }
}
