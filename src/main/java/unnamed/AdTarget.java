package unnamed;

/** The mediation adapter an ad was loaded through. */
public interface AdTarget {
}
