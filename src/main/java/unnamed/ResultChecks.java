/*
 * Two static helpers: one loads the Conscrypt security provider by reflection, the other rethrows
 * a failed Kotlin result through ResultHolder.
 */
package unnamed;

import java.security.Provider;

public final class ResultChecks {
    /**
     * A new Conscrypt provider, or null when Conscrypt is not on the class path or cannot start.
     */
    public static Provider loadConscryptProvider() {
        try {
            // Reflection keeps Conscrypt optional. Catching Throwable turns a missing class, a
            // linkage error or a failing newProvider into null, and each call makes a new
            // provider.
            Class<?> conscrypt = Class.forName("org.conscrypt.Conscrypt");
            return (Provider) conscrypt.getMethod("newProvider").invoke(null);
        } catch (Throwable e) {
            return null;
        }
    }

    /** Rethrows the exception of a failed resume result (a kotlin.Result failure). */
    public static void throwOnFailure(Object result) {
        ResultHolder.throwOnFailure(result);
    }
}
