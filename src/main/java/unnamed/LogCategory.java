package unnamed;

/**
 * SDK log categories; the same logger as {@link LogLevel}.
 */
public enum LogCategory {
    INTERNAL;

    public final void log(String message) {
        LogLevel.valueOf(name()).log(message);
    }
}
