/*
 * A success callback that writes its result, a cache key, to the debug log. It keeps component and
 * kind, but onSuccess reads neither.
 */
package unnamed;

/** Told a component's step result; kind 19 logs the cache key made for the component's request. */
public final class ComponentCallback implements SuccessCallback {
    public final AdComponent component;
    public final byte kind;

    public ComponentCallback(AdComponent component, byte kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        // The result is concatenated as text, so a null result logs as "null".
        LogUtil.debug("Ad response cache key: " + result);
    }
}
