/*
 * A stateless singleton outcome; the private constructor keeps INSTANCE unique.
 */
package unnamed;

/** The URL was handed to an app. */
public final class OpenSuccess implements OpenResult {
    public static final OpenSuccess INSTANCE = new OpenSuccess();

    private OpenSuccess() {
    }
}
