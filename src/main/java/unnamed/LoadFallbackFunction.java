package unnamed;

/** Kind 4: loads with the fallback loader when the first load gave no result. */
public final class LoadFallbackFunction implements AsyncFallback {
    public final LoadFallbackHandler handler;
    public final LoaderBase fallbackLoader;
    public final LoadRequest request;
    public final LoadOptions options;
    public final byte kind;

    public LoadFallbackFunction(LoadFallbackHandler handler, LoaderBase fallbackLoader, LoadRequest request, LoadOptions options, byte kind) {
        this.handler = handler;
        this.fallbackLoader = fallbackLoader;
        this.request = request;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public SignalFuture apply(Throwable failure) {
        return AdjustProbe.transform(fallbackLoader.load(request), options, Runnable::run);
    }
}
