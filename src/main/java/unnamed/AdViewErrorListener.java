/*
 * Two callbacks, each given a message string about the failure.
 */
package unnamed;

/** The ironSource ad view, told when its page fails to load or its renderer is gone. */
public interface AdViewErrorListener {
    void onLoadError(String message);

    void onRendererGone(String message);
}
