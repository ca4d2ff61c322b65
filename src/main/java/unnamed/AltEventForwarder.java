package unnamed;

/** A load-error listener that a source list forwards its sources' events to, in the second player copy. */
public interface AltEventForwarder extends AltLoadErrorListener {
}
