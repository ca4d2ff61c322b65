/*
 * A single-constant enum, so DEFAULT_FLAG is the only flag value.
 */
package unnamed;

/** Flags a signal can raise. */
public enum SignalFlags {
    DEFAULT_FLAG
}
