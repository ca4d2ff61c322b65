package unnamed;

public final class bj1 {
    /** Reached only for an operation number the runtime never passes. */
    public static void a() {
        throw new UnsupportedOperationException();
    }
}
