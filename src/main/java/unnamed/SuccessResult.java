/*
 * Wraps another FetchResult in a public final field and is itself a FetchResult, adding no
 * behaviour.
 */
package unnamed;

/**
 * An HTTP client built on the Cronet engine. This build bundles no Cronet engine, so the client
 * builder never returns one and falls back to another client instead.
 */
public final class SuccessResult implements FetchResult {
    public final FetchResult client;

    public SuccessResult(FetchResult client) {
        this.client = client;
    }
}
