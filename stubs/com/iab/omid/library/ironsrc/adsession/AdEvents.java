package com.iab.omid.library.ironsrc.adsession;

/** Stand-in for OMID's ad events (ironSource build): an impression needs a running session. */
public final class AdEvents {
    private final AdSession session;

    private AdEvents(AdSession session) {
        this.session = session;
    }

    public static AdEvents createAdEvents(AdSession session) {
        if (session == null) {
            throw new IllegalArgumentException("AdSession is null");
        }
        return new AdEvents(session);
    }

    public void impressionOccurred() {
        if (!session.isRunning()) {
            throw new IllegalStateException("AdSession is not started");
        }
    }
}
