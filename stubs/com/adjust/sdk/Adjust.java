package com.adjust.sdk;

import android.util.Log;

/**
 * Stand-in for the Adjust SDK. What the app tracks is logged under the tag "Adjust". The Adjust
 * id and the attribution that Adjust's server gives an install are the run's settings adjust.adid
 * and adjust.network, adjust.campaign, adjust.adgroup, adjust.creative, adjust.tracker_token;
 * without them the install has none yet, as before Adjust has answered.
 */
public final class Adjust {

    public static String getAdid() {
        return System.getProperty("adjust.adid");
    }

    /** Hands the Adjust id to listener; without one the install has none yet and nothing is called. */
    public static void getAdid(OnAdidReadListener listener) {
        String adid = getAdid();
        if (adid != null) {
            listener.onAdidRead(adid);
        }
    }

    public static AdjustAttribution getAttribution() {
        if (System.getProperty("adjust.network") == null) {
            return null;
        }
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.trackerToken = System.getProperty("adjust.tracker_token", "");
        attribution.network = System.getProperty("adjust.network");
        attribution.campaign = System.getProperty("adjust.campaign", "");
        attribution.adgroup = System.getProperty("adjust.adgroup", "");
        attribution.creative = System.getProperty("adjust.creative", "");
        return attribution;
    }

    /**
     * An event with a null or empty token is logged like any other, while Adjust's SDK drops such
     * an event as invalid.
     */
    public static void trackEvent(AdjustEvent event) {
        Log.i("Adjust", "event " + event.eventToken + (event.currency == null ? "" : " revenue " + event.revenue + " " + event.currency)
                + (event.callbackParameters.isEmpty() ? "" : " " + event.callbackParameters));
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        Log.i("Adjust", "ad_revenue " + adRevenue.source + " " + adRevenue.revenue + " " + adRevenue.currency
                + " network=" + adRevenue.network + " unit=" + adRevenue.unit + " placement=" + adRevenue.placement);
    }

    public static void trackThirdPartySharing(AdjustThirdPartySharing sharing) {
        Log.i("Adjust", "third_party_sharing " + sharing.granularOptions);
    }
}
