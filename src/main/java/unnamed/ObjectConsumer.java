/*
 * A single-method callback that takes one untyped value and returns nothing.
 */
package unnamed;

public interface ObjectConsumer {
    void execute(Object value);
}
