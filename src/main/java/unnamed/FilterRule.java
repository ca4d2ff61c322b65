/*
 * Holds both parts exactly as given; construction checks neither one for null.
 */
package unnamed;

/** A filter rule: a predicate and a sub-query; either may be null (then it passes). */
public final class FilterRule {
    public final CandidatePredicate predicate;
    public final SubQuery subquery;

    public FilterRule(CandidatePredicate predicate, SubQuery subquery) {
        this.predicate = predicate;
        this.subquery = subquery;
    }
}
