/*
 * The constructor takes HttpStatus and String but stores both as Object, so readers must cast them
 * back.
 */
package unnamed;

/** An ad quality config response: the status (HttpStatus), the body text and how long the request took (ms). */
public final class HttpResult {
    public final Object status;
    public final Object body;
    public final long durationMs;

    public HttpResult(HttpStatus status, String body, long durationMs) {
        this.status = status;
        this.body = body;
        this.durationMs = durationMs;
    }
}
