/*
 * Logs the exception through the reporter, then returns a builder seeded with prefix for the
 * caller to extend.
 */
package unnamed;

public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    /** Reports e and starts the error text with prefix. */
    public static StringBuilder reportAndDescribe(ErrorReporter reporter, Exception e, String prefix) {
        reporter.logException(e);
        return new StringBuilder(prefix);
    }
}
