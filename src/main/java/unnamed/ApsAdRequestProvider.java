package unnamed;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

/**
 * Provides the ApsAdRequest of the first ApsAd in a list.
 */
public final class ApsAdRequestProvider implements RequestProvider {
    // Returns the request of the first ad in the list
    @Override
    public final Object fetchRequest(ArrayList ads, AdRequestContext context) {
        // Expects a non-empty list whose first element is an ApsAd. Otherwise get or the cast
        // throws.
        return ((ApsAd) ads.get(0)).getApsAdRequest();
    }
}
