/*
 * Non-instantiable holder of one int constant copied from the Play services library.
 */
package unnamed;

/** Play services availability values shared by the availability checks. */
public final class AvailabilityConstants {
    /** The minimum Play services version the client asks for. */
    public static final int code = com.google.android.gms.common.a.a;

    private AvailabilityConstants() {
    }
}
