package unnamed;

/** The ads SDK's shared services; errorReporter logs caught exceptions. */
public final class EmptyArray {
    public static final EmptyArray instance = new EmptyArray();

    public final ErrorReporter errorReporter = ErrorReporter.INSTANCE;
}
