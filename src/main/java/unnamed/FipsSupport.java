package unnamed;

/** FIPS rules for an algorithm: every algorithm is allowed, as only-FIPS mode is off. */
public final class FipsSupport {
    public static boolean isCompatible(int algorithm) {
        return true;
    }
}
