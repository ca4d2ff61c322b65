package unnamed;

public final class zo {
    private zo() {
    }

    /** Attaches other to error as a suppressed exception (not to itself). */
    public static void a(Throwable error, Throwable other) {
        if (error != other) {
            error.addSuppressed(other);
        }
    }
}
