/*
 * Immutable triple of processors typed only as Object, so callers must cast each one and check it
 * for null before use.
 */
package unnamed;

/** The processors configured for the primary, secondary and tertiary formats; each may be null. */
public final class TransformerSet {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public TransformerSet(Object primary, Object secondary, Object tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
