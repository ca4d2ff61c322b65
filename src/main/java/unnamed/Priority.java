/*
 * Declaration order matters: PriorityMapping.toValue sends each ordinal, so reordering changes
 * values.
 */
package unnamed;

/** Upload priority of telemetry events. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
