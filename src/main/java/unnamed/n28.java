package unnamed;

/** ResultUtils under its short name. */
public final class n28 {
    private n28() {
    }

    public static void o(Object result) {
        ResultUtils.check(result);
    }
}
