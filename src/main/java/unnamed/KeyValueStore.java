package unnamed;

/** The SDK's key-value settings store, handed to the HTTP client builder. */
public final class KeyValueStore {
}
