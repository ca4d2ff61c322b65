/*
 * Three calls, each of which may throw any Exception; initialize and the context variant of show
 * both take a ContextHandle.
 */
package unnamed;

/** A mediation network's interstitial, shown without or with the showing context. */
public interface AdapterDelegate {
    void showInterstitial() throws Exception;

    void showInterstitialWithContext(ContextHandle context) throws Exception;

    void initialize(ContextHandle context) throws Exception;
}
