package unnamed;

/** A flag whose value the flag store reads. */
public interface FlagKey {
}
