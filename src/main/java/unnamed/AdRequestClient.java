package unnamed;

/** The client that issues StringRequests (StringRequest does not keep it). */
public final class AdRequestClient {
}
