/*
 * A functional interface with one method, loadAd, that takes nothing and returns nothing.
 */
package unnamed;

/** Runs when a load finishes. */
public interface AdLoadTask {
    void loadAd();
}
