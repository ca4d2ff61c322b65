/*
 * An immutable request value. Every field is stored as given, so the headers map and its lists
 * remain the caller's objects.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/** An HTTP request: the body is a String, a byte array or null. */
public final class HttpRequest {
    public final String url;
    public final String method;
    /**
     * Each header name maps to a list, so one name can carry several values.
     */
    public final Map<String, List<String>> headers;
    public final int connectTimeout;
    public final int readTimeout;
    public final Object body;

    public HttpRequest(String url, String method, Map<String, List<String>> headers, int connectTimeout, int readTimeout, Object body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.body = body;
    }
}
