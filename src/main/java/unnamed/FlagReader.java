/*
 * Declares a single call that returns a flag's current value.
 */
package unnamed;

/** Reads one server-configurable flag's current value. */
public interface FlagReader {
    Object readFlag();
}
