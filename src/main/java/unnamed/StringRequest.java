/*
 * Network request that sends an optional body and headers, decodes the response bytes into a
 * String using the charset from the Content-Type header, and hands the text to a listener, tracing
 * the body first when tracing is enabled.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class StringRequest extends BaseRequest {
    public final Object lock;
    public final ResponseFuture listener;
    public final byte[] body;
    public final Map headers;
    public final NetworkTracer tracer;

    public StringRequest(AdRequestClient client, int method, String url, ResponseFuture listener, CallbackHolder errorListener,
            byte[] body, Map headers, NetworkTracer tracer) {
        super(method, url, errorListener);
        this.lock = new Object();
        this.body = body;
        this.headers = headers;
        this.tracer = tracer;
        this.listener = listener;
    }

    @Override
    public final Map getHeaders() {
        Map headers = this.headers;
        // A null header map is reported as an empty map.
        return headers == null ? Collections.EMPTY_MAP : headers;
    }

    @Override
    public final byte[] getBody() {
        byte[] body = this.body;
        return body == null ? null : body;
    }

    @Override
    public final ParsedResponse parseResponse(RawResponse response) {
        byte[] data = response.data;
        String parsed;
        try {
            Map responseHeaders = response.headers;
            String charset = "ISO-8859-1";
            if(responseHeaders != null) {
                String contentType = (String)responseHeaders.get("Content-Type");
                if(contentType != null) {
                    String[] params = contentType.split(";", 0);
                    // Parameters start after the first semicolon and the name match is exact, so
                    // "text/html; charset=UTF-8" yields UTF-8 while "Charset=UTF-8" keeps the
                    // ISO-8859-1 default.
                    for(int index = 1; index < params.length; ++index) {
                        String[] pair = params[index].trim().split("=", 0);
                        if(pair.length == 2 && pair[0].equals("charset")) {
                            charset = pair[1];
                            break;
                        }
                    }
                }
            }

            parsed = new String(data, charset);
        }
        catch(UnsupportedEncodingException e) {
            // An unknown charset name falls back to the platform default charset rather than
            // failing the request.
            parsed = new String(data);
        }

        // Cache metadata is derived from the same raw response and travels with the parsed text.
        CacheEntry cacheEntry = CacheHeaders.parse(response);
        return new ParsedResponse(parsed, cacheEntry);
    }

    @Override
    public final void deliverResponse(Object result) {
        String text = (String)result;
        NetworkTracer tracer = this.tracer;
        // Tracing needs both the global switch and a non-null body; the text is re-encoded with
        // the platform default charset for the trace.
        if((NetworkTracer.isEnabled()) && (text != null)) {
            byte[] bytes = text.getBytes();
            tracer.trace("onNetworkResponseBody", new BytesCallback(bytes, (byte) 28));
        }

        ResponseListener current;
        synchronized(this.lock) {
            // The listener is read under the lock, but onResponse runs after the lock is released.
            current = this.listener;
        }
        current.onResponse(text);
    }
}
