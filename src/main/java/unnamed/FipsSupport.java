package unnamed;

/**
 * FIPS rules for an algorithm: 1 needs no FIPS module, 2 needs the BoringCrypto module when only
 * FIPS algorithms are allowed.
 */
public final class FipsSupport {
    private static final boolean ONLY_FIPS = false;

    public static boolean isCompatible(int algorithm) {
        if (!ONLY_FIPS) {
            return true;
        }
        return algorithm == 2 && fipsModuleAvailable();
    }

    private static boolean fipsModuleAvailable() {
        try {
            Class<?> conscrypt = Class.forName("org.conscrypt.Conscrypt");
            return (Boolean) conscrypt.getMethod("isBoringSslFIPSBuild").invoke(null);
        } catch (Exception e) {
            return false;
        }
    }
}
