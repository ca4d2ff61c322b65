package unnamed;

public final class ElapsedDuration {
    private ElapsedDuration() {
    }

    /** Nanoseconds elapsed since a TimeSource.now() reading. */
    public static long since(long start) {
        return System.nanoTime() - start;
    }
}
