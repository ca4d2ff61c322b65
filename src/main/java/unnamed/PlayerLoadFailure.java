/*
 * Immutable carrier of the message explaining why an ad player load failed.
 */
package unnamed;

/** The outcome of an ad player load that failed in the ad viewer. */
public final class PlayerLoadFailure {
    public final String message;

    public PlayerLoadFailure(String message) {
        this.message = message;
    }
}
