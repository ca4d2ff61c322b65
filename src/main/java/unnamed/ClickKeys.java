/*
 * The field is volatile, so a replaced key array is seen by all threads.
 */
package unnamed;

/** The extras keys whose presence marks an ad click; the ad SDK sets them from its config. */
public final class ClickKeys {
    public static volatile ArrayHolder keys = ArrayHolder.EMPTY;
}
