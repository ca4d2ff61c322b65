package unnamed;

public final class DurationConverter {
    private DurationConverter() {
    }

    /** Milliseconds, with fractions, since the start of elapsed. */
    public static double elapsedMillis(ElapsedTime elapsed) {
        return TimeUtils.toMillis(elapsed.elapsed());
    }
}
