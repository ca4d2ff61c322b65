/*
 * Tracks whether OMID is active and keeps one started AdSession for each ad view id. startSession
 * must come after activation and only once per id; reportImpression then looks up that session and
 * fires an impression event. getOmidData reports the library's version and active flag.
 */
package unnamed;

import com.iab.omid.library.ironsrc.Omid;
import com.iab.omid.library.ironsrc.adsession.AdEvents;
import com.iab.omid.library.ironsrc.adsession.AdSession;

import java.util.HashMap;

import org.json.JSONObject;

/** The controller's OMID state: whether OMID was activated and the live session of each ad view. */
public final class OmidManager {
    public boolean activated;
    public final HashMap sessions = new HashMap();

    public void startSession(JSONObject params) {
        if (!activated) {
            throw new IllegalStateException("OMID has not been activated");
        }
        // A null params object or a missing adViewId key both yield an empty id, which is rejected
        // below.
        String adViewId = params == null ? "" : params.optString("adViewId");
        if (adViewId.isEmpty()) {
            throw new IllegalStateException("Missing adview id in OMID params");
        }
        // A repeated id is refused, so an existing session is never replaced.
        if (sessions.containsKey(adViewId)) {
            throw new IllegalStateException("OMID Session has already started");
        }
        AdSession session = new AdSession();
        session.start();
        sessions.put(adViewId, session);
    }

    public void reportImpression(JSONObject params) {
        // With no started session for the id, including null params, this throws instead of
        // reporting.
        AdSession session = params == null ? null : (AdSession) sessions.get(params.optString("adViewId"));
        if (session == null) {
            throw new IllegalStateException("OMID Session has not started");
        }
        AdEvents.createAdEvents(session).impressionOccurred();
    }

    public ParamBag getOmidData() {
        ParamBag data = new ParamBag();
        data.put("omidVersion", Omid.getVersion());
        data.put("omidActiveStatus", String.valueOf(Omid.isActive()));
        return data;
    }
}
