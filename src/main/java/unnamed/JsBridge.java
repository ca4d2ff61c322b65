/*
 * Outgoing message queue shared between SDK threads and the page; send appends to a lock-free
 * queue.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Messages from the SDK to the controller page, which takes them one at a time through poll(). */
public final class JsBridge {
    private final ConcurrentLinkedQueue<String> outbox = new ConcurrentLinkedQueue<>();

    /** successCallback and failCallback name page functions to call with the result; null for none. */
    public void send(String message, String successCallback, String failCallback, boolean urgent) {
        outbox.add(message);
    }

    @JavascriptInterface
    public String poll() {
        // Takes the oldest message, so the page reads messages in send order; null means the queue
        // is empty.
        return outbox.poll();
    }
}
