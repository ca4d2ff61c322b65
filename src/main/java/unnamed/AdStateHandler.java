package unnamed;

import java.util.ArrayList;

/**
 * Kind 7: the ad state part of an AdEventTracker. getInstance() is the ironSource SDK's shared
 * state: the click-through URLs to open outside the ad's web view.
 */
public final class AdStateHandler {
    private static final AdStateHandler shared = new AdStateHandler(null, (byte) 0);

    public final byte kind;
    public final Object eventTracker;
    public final ArrayList<String> interceptedUrls = new ArrayList<>();

    public AdStateHandler(AdEventTracker eventTracker, byte kind) {
        this.kind = kind;
        this.eventTracker = eventTracker;
    }

    public static AdStateHandler getInstance() {
        return shared;
    }

    public ArrayList<String> getInterceptedUrls() {
        return interceptedUrls;
    }
}
