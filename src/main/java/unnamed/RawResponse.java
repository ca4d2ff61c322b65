/*
 * Pairs a body array with a header map; both are fixed at construction and not checked for null.
 */
package unnamed;

import java.util.Map;

/** An HTTP response as received: body bytes and headers. */
public final class RawResponse {
    public final byte[] data;
    public final Map headers;

    public RawResponse(byte[] data, Map headers) {
        this.data = data;
        this.headers = headers;
    }
}
