/*
 * An immutable wrapper around one integer status code, read through code().
 */
package unnamed;

/** The device's network state, as the code requests carry. */
public final class NetworkStatus {
    private final int code;

    public NetworkStatus(int code) {
        this.code = code;
    }

    public int code() {
        return code;
    }
}
