/*
 * Identifies one ad load. inProgress is an AtomicBoolean that starts true, so threads can read and
 * change it atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** One ad load: its request id, the ad it is for and whether it is still running. */
public final class LoadRequest {
    public final String requestId;
    public final Object info;
    public final Object inProgress = new AtomicBoolean(true);

    public LoadRequest(String requestId, Object info) {
        this.requestId = requestId;
        this.info = info;
    }
}
