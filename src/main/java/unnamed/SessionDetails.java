/*
 * Holds one mutable int state, which is zero until something assigns it.
 */
package unnamed;

/** The state of an asset pack download session (6: canceled). */
public final class SessionDetails {
    public int state;
}
