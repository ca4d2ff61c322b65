/*
 * A checked exception, so callers must catch or declare it; code keeps the numeric cause.
 */
package unnamed;

/** An ad load failure with its error code. */
public final class AdLoadError extends Exception {
    public final int code;

    public AdLoadError(int code, String message) {
        super(message);
        this.code = code;
    }
}
