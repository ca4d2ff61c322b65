/*
 * The fallback step for a failed load: apply starts a fresh load of the same request on the
 * fallback loader and passes that load's future through options.
 */
package unnamed;

/** Kind 4: loads with the fallback loader when the first load gave no result. */
public final class LoadFallbackFunction implements AsyncFallback {
    public final LoaderBase fallbackLoader;
    public final LoadRequest request;
    public final LoadOptions options;

    public LoadFallbackFunction(LoadFallbackHandler handler, LoaderBase fallbackLoader, LoadRequest request, LoadOptions options, byte kind) {
        this.fallbackLoader = fallbackLoader;
        this.request = request;
        this.options = options;
    }

    @Override
    public SignalFuture apply(Throwable failure) {
        // The executor Runnable::run runs the mapping in place on whichever thread finishes the
        // load, with no thread switch.
        return FontAndFutureUtils.map(fallbackLoader.load(request), options, Runnable::run);
    }
}
