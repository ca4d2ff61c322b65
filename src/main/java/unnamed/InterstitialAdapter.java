package unnamed;

/** ironSource demand-only interstitials, addressed by instance id. */
public interface InterstitialAdapter {
}
