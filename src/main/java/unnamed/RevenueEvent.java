/*
 * Immutable pair of the revenue amount and the network name for one impression.
 */
package unnamed;

/** One ad impression's revenue, as reported by the mediation network. */
public final class RevenueEvent {
    public final double revenue;
    public final String network;

    public RevenueEvent(double revenue, String network) {
        this.revenue = revenue;
        this.network = network;
    }
}
