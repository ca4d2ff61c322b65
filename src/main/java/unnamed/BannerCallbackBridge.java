/*
 * Process-wide singleton holding one mutable listener field, null until a caller sets it.
 */
package unnamed;

/** Forwards LevelPlay banner callbacks to the listener set here. */
public final class BannerCallbackBridge {
    public static final BannerCallbackBridge instance = new BannerCallbackBridge();

    public BannerAdViewListener listener;
}
