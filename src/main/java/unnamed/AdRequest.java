package unnamed;

/** A request for one ad unit, loaded by loader and reported to notifier and callback. */
public final class AdRequest {
    public final AdRequestLoader loader;
    public final String adUnitId;
    public final RequestNotifier notifier;
    public final AdRequestCallback callback;
    /** The captured ad this request belongs to, once there is one. */
    public volatile AdCaptureContext captureContext;
    public final RequestClock clock = new RequestClock();

    public AdRequest(AdRequestLoader loader, String adUnitId, RequestNotifier notifier, AdRequestCallback callback) {
        this.loader = loader;
        this.adUnitId = adUnitId;
        this.notifier = notifier;
        this.callback = callback;
    }
}
