package unnamed;

/** Converts ad data for requests; AdDataRequestEmitter is handed one and calls nothing on it. */
public final class AdDataConverter {
}
