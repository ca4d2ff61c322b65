package com.iab.omid.library.ironsrc.adsession;

/** Stand-in for an OMID ad session (ironSource build): it only tracks whether it is running. */
public class AdSession {
    private boolean started;
    private boolean finished;

    public void start() {
        if (finished) {
            throw new IllegalStateException("AdSession is finished");
        }
        started = true;
    }

    public void finish() {
        finished = true;
    }

    public boolean isRunning() {
        return started && !finished;
    }
}
