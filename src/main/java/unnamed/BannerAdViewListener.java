/*
 * Single-callback contract receiving the AdError of a failed banner load.
 */
package unnamed;

/** The publisher's listener on a LevelPlay banner view. */
public interface BannerAdViewListener {
    void onAdLoadFailed(AdError error);
}
