/*
 * Holds a single static int constant, MARKER, equal to zero.
 */
package unnamed;

/** Parcel helper constants of the binder proxies. */
public final class ParcelHelper {
    public static final int MARKER = 0;
}
