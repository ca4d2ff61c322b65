/*
 * Lists three device conditions, and each takes its ordinal from its declared position.
 */
package unnamed;

/** Device conditions an upload job waits for. */
public enum Constraint {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
