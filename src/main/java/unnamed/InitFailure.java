/*
 * Both fields are public final and stored without checks, so errorMessage may be null too.
 */
package unnamed;

/** Why Unity Ads init failed, for the listeners waiting on it; errorCode may be null. */
public final class InitFailure {
    public final String errorMessage;
    public final InitErrorCode errorCode;

    public InitFailure(String errorMessage, InitErrorCode errorCode) {
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }
}
