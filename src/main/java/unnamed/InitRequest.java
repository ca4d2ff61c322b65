/*
 * Every field is stored as given, so adUnits is a raw ArrayList shared with the caller, and the
 * caller's later edits show here.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A LevelPlay init call: the app key, the user id (may be null) and the ad units to initialize.
 */
public final class InitRequest {
    public final String appKey;
    public final String userId;
    public final ArrayList adUnits;

    public InitRequest(String appKey, String userId, ArrayList adUnits) {
        this.appKey = appKey;
        this.userId = userId;
        this.adUnits = adUnits;
    }
}
