/*
 * Mutable plain holder; all three fields are public and unsynchronized.
 */
package unnamed;

/** A component's raw state: disabled flag, detail (an ErrorInfo) and status code. */
public final class StatusHolder {
    public boolean disabled;
    public Object detail;
    public int statusCode;
}
