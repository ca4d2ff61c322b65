/*
 * Abstract request whose method code, url and error listener are fixed at construction. Subclasses
 * define headers and body, parse a RawResponse into a ParsedResponse, and deliver the parsed
 * result.
 */
package unnamed;

import java.util.Map;

/** An HTTP request: method, url and error listener, with its headers, body, response parsing and delivery. */
public abstract class BaseRequest {
    public final int method;
    public final String url;
    public final CallbackHolder errorListener;

    public BaseRequest(int method, String url, CallbackHolder errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public abstract Map getHeaders();

    public abstract byte[] getBody();

    public abstract ParsedResponse parseResponse(RawResponse response);

    public abstract void deliverResponse(Object result);
}
