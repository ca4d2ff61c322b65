/*
 * Single-callback contract receiving the message of a failed banner load.
 */
package unnamed;

/** Hears how a banner load ends. */
public interface BannerCallback {
    void onBannerFailedToLoad(String message);
}
