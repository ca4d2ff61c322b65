package unnamed;

/** Converts ad data for requests. */
public interface AdDataConverter {
}
