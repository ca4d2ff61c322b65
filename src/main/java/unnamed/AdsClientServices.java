/*
 * Singleton whose errorReporter is set to ErrorReporter.INSTANCE when the class loads.
 */
package unnamed;

/** The ads SDK's shared services; errorReporter logs caught exceptions. */
public final class AdsClientServices {
    public static final AdsClientServices instance = new AdsClientServices();

    public final ErrorReporter errorReporter = ErrorReporter.INSTANCE;
}
