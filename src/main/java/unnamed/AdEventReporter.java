/*
 * A final class whose only constructor accepts an EventBuilder and a kind byte.
 */
package unnamed;

/** Kind 17: the interstitial part of ironSource ad event reporting, built on an EventBuilder. */
public final class AdEventReporter {
    public AdEventReporter(EventBuilder builder, byte kind) {
    }
}
