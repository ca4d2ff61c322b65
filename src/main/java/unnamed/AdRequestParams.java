/*
 * Pairs a fixed AdComponent with a lastRequest time. The component cannot change after
 * construction, while callers read and set lastRequest directly.
 */
package unnamed;

/** A preload/query request: the component that serves it and when it was last used for a request. */
public final class AdRequestParams {
    private final AdComponent component;
    public long lastRequest;

    public AdRequestParams(AdComponent component) {
        this.component = component;
    }

    public AdComponent component() {
        return component;
    }
}
