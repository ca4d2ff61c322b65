/*
 * Constructed with an ad event tracker and a kind byte for the show step.
 */
package unnamed;

/**
 * Kind 14: the show part of an AdEventTracker.
 */
public final class ShowHandler {

    public ShowHandler(AdEventTracker eventTracker, byte kind) {
    }
}
