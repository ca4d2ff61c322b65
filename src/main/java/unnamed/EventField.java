/*
 * Read-only pair of a key and a value, each given by its own method.
 */
package unnamed;

/** One key and value carried by a stats event. */
public interface EventField {
    String key();

    Object value();
}
