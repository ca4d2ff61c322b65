package unnamed;

/** An ad's measurement session, held for later calls. */
public final class AdSessionHandle {
}
