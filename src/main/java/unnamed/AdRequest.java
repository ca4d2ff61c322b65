package unnamed;

/** A request for one ad unit, loaded by loader and reported to notifier and callback. */
public final class AdRequest {
    public final AdRequestLoader loader;
    public final String adUnitId;
    public final RequestNotifier notifier;
    public final AdRequestCallback callback;

    public AdRequest(AdRequestLoader loader, String adUnitId, RequestNotifier notifier, AdRequestCallback callback) {
        this.loader = loader;
        this.adUnitId = adUnitId;
        this.notifier = notifier;
        this.callback = callback;
    }
}
