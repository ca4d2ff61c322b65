/*
 * Declares a single boolean test that decides whether a Candidate is accepted.
 */
package unnamed;

/** Tells whether a candidate passes. */
public interface CandidateFilter {
    boolean matches(Candidate candidate);
}
