/*
 * Event field that reports message under the fixed key "reason".
 */
package unnamed;

public final class MessageField implements EventField {
    public final String message;

    public MessageField(String message) {
        this.message = message;
    }

    @Override
    public String key() {
        return "reason";
    }

    @Override
    public Object value() {
        return message;
    }
}
