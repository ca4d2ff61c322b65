/*
 * One type serves several roles, which callers tell apart by the kind byte they pass. The shared
 * instance is created when the class loads, with a null tracker, so its paidValue is null.
 * getInterceptedUrls returns the live list rather than a copy, so URLs added by any caller are
 * seen by all of them.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Kind 7: the ad state part of an AdEventTracker. Kind 19: a paid-event value to dispatch. getInstance() is the ironSource SDK's shared
 * state: the click-through URLs to open outside the ad's web view.
 */
public final class AdStateHandler {
    private static final AdStateHandler shared = new AdStateHandler((AdEventTracker) null, (byte) 0);

    /** Kind 19: the paid value a PaidEventDispatcher hands to its listeners. */
    public final PaidValue paidValue;
    public final ArrayList<String> interceptedUrls = new ArrayList<>();

    public AdStateHandler(AdEventTracker eventTracker, byte kind) {
        this.paidValue = null;
    }

    public AdStateHandler(PaidValue paidValue, byte kind) {
        this.paidValue = paidValue;
    }

    public static AdStateHandler getInstance() {
        return shared;
    }

    public ArrayList<String> getInterceptedUrls() {
        return interceptedUrls;
    }
}
