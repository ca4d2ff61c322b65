/*
 * Holds one final JsBridge reference fixed at construction and no other state.
 */
package unnamed;

/** The ironSource controller WebView's host; bridge carries messages into the page. */
public final class WebController {
    public final JsBridge bridge;

    public WebController(JsBridge bridge) {
        this.bridge = bridge;
    }
}
