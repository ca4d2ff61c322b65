/*
 * Keeps a mutable reference to an AdState, null until it is assigned.
 */
package unnamed;

/** Loads a native video ad into a WebView, for the ad state it belongs to. */
public final class NativeVideoLoader {
    public AdState adState;
}
