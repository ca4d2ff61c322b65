/*
 * Has a single method, so a caller can supply it as a lambda.
 */
package unnamed;

/** Told when loading a new JavaScript engine failed. */
public interface EngineLoadListener {
    void onJavascriptEngineLoadFailure();
}
