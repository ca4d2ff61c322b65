package unnamed;

/** Receives the outcome of one ad request. */
public interface AdRequestCallback {
}
