/*
 * Declares a single method that returns true when the given Candidate passes.
 */
package unnamed;

/** The first test of a filter rule. */
public interface CandidatePredicate {
    boolean test(Candidate candidate);
}
