package unnamed;

/** Delivers a load failure to whoever waits for the load. */
public interface LoadErrorHandler {
}
