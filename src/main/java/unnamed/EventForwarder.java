package unnamed;

/** A load-error listener that a source list forwards its sources' events to. */
public interface EventForwarder extends LoadErrorListener {
}
