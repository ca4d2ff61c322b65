/*
 * An immutable response holder whose constructor reads a bit mask of defaulted arguments. Only
 * protocol and client honour the mask. The other fields are always stored as passed.
 */
package unnamed;

import java.util.Map;

/** An HTTP response: body (a String or an InputStream), status, headers, URL, protocol and the client that made it. */
public final class HttpResponse {
    public final Object body;
    public final int statusCode;
    public final Map<?, ?> headers;
    public final String urlString;
    public final String protocol;
    public final String client;

    /** Bit i of defaults marks the i-th argument as left out: a left-out protocol or client is "". */
    public HttpResponse(Object body, int statusCode, Map<?, ?> headers, String urlString, String protocol, String client, int defaults) {
        this.body = body;
        this.statusCode = statusCode;
        this.headers = headers;
        this.urlString = urlString;
        // 16 is bit 4, the fifth argument. For example, defaults 48 (16 + 32) blanks both protocol
        // and client, while 16 blanks only protocol.
        this.protocol = (defaults & 16) != 0 ? "" : protocol;
        this.client = (defaults & 32) != 0 ? "" : client;
    }
}
