/*
 * Holds an immutable failure code and message, as AdLoadListenerHost.toFailureInfo builds it.
 */
package unnamed;

public final class AdFailureInfo {
    public final int code;
    public final String message;

    public AdFailureInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
