/*
 * Holds one rewarded ad's AdState, set at construction and read through adState().
 */
package unnamed;

/** The parts of one rewarded ad, built around its state. */
public final class RewardedAdComponent {
    private final AdState adState;

    public RewardedAdComponent(AdState adState) {
        this.adState = adState;
    }

    public AdState adState() {
        return adState;
    }
}
