package unnamed;

/** Parameters of an HTTP client's connection pool. */
public final class ClientParams {
}
