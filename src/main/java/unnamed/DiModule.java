/*
 * Holds an optional RequestToken; the byte argument selects a constructor and neither constructor
 * keeps it.
 */
package unnamed;

/**
 * Kind 14: the recovery part of an AdEventTracker.
 */
public final class DiModule {
    /**
     * Keeps nothing from its arguments, so token stays null.
     */
    public DiModule(AdEventTracker eventTracker, byte kind) {
    }

    /** Kind 25: the request token succeeded, as handed to the task callback. */
    public RequestToken token;

    public DiModule(RequestToken token, byte kind) {
        this.token = token;
    }
}
