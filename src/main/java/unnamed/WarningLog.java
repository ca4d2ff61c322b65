package unnamed;

public final class WarningLog {

    /**
     * Reports a required argument that is null.
     */
    public static void report(String message) {
        throw new NullPointerException(message);
    }
}
