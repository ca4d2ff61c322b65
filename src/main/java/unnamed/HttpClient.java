/*
 * Offers two request paths. send hands the request and its continuation unchanged to the transport
 * and returns whatever the transport returns. post encodes the body as UTF-8 and calls
 * HttpUtils.post with a JSON content type.
 */
package unnamed;

import com.zenratra.utils.http.HttpUtils;

import java.nio.charset.StandardCharsets;

public final class HttpClient {
    private final Transport transport;

    /** A client sending its requests through transport. */
    public HttpClient(Transport transport) {
        this.transport = transport;
    }

    /** The response to request; send suspends until it arrives. */
    public Object send(Object request, kotlin.coroutines.Continuation continuation) {
        return transport.send(request, continuation);
    }

    /** Posts body as JSON to url through HttpUtils.post, on a background thread. */
    public static void post(String url, String body, ResponseCallback callback) {
        // body must not be null, or getBytes throws NullPointerException before HttpUtils.post is
        // reached.
        HttpUtils.post(url, null, "application/json", false, null, body.getBytes(StandardCharsets.UTF_8), callback);
    }
}
