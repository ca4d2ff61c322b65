/*
 * Supplies a current value; both factories wrap a fixed value in a lambda, with of rejecting null
 * up front and ofNullable accepting it.
 */
package unnamed;

/** Gives the current value of something that changes over time. */
public interface ValueProvider {
    Object current();

    static ValueProvider of(Object value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        return () -> value;
    }

    static ValueProvider ofNullable(Object value) {
        return () -> value;
    }
}
