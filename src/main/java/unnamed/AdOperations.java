/*
 * A singleton default instance that is read in place of an unset sub-message; the class has no
 * fields.
 */
package unnamed;

/** The ad operations sub-message; an unset field reads as the default instance. */
public final class AdOperations {
    private static final AdOperations DEFAULT_INSTANCE = new AdOperations();

    public static AdOperations getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
