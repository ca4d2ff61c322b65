package unnamed;

/** An HTTP client the SDK's requests go through. */
public interface FetchResult {
}
