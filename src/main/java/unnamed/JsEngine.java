/*
 * Carries a volatile flag, so marking on one thread shows on others.
 */
package unnamed;

/** A loaded JS engine; marked destroyable once a newer engine replaces it. */
public final class JsEngine {
    public volatile boolean destroyable;

    public void markDestroyable() {
        destroyable = true;
    }
}
