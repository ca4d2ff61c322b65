/*
 * Holds the single rule that a candidate filter applies.
 */
package unnamed;

/** Where a candidate filter's rule comes from. */
public final class FilterContext {
    public final FilterRule rule;

    public FilterContext(FilterRule rule) {
        this.rule = rule;
    }
}
