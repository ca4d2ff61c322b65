package unnamed;

/** Converts ad data for requests; AdRequestBuilder2 is handed one and calls nothing on it. */
public final class AdDataConverter {
}
