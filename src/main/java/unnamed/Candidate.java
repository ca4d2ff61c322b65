package unnamed;

/** A value offered to a CandidateFilter. */
public interface Candidate {
}
