/*
 * Bundles a request's PingTracker with its Config. Both are final and set only by the constructor,
 * and Config carries just the paid-event JSON string.
 */
package unnamed;

/** An ad request's ping tracker and the config of the ad it got. */
public final class AdRequestState {
    /** The ad's config; paidEventJson is its paid-event value, or null. */
    public static final class Config {
        public final String paidEventJson;

        public Config(String paidEventJson) {
            this.paidEventJson = paidEventJson;
        }
    }

    public final PingTracker tracker;
    public final Config config;

    public AdRequestState(PingTracker tracker, Config config) {
        this.tracker = tracker;
        this.config = config;
    }
}
