/*
 * Raises GeneralSecurityException, either as a declared exception (raise) or as an undeclared one
 * (fail).
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SecurityErrors {
    /**
     * Always throws a GeneralSecurityException with the message.
     */
    public static void raise(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }

    /** Throws a GeneralSecurityException with the message, from a method that declares none. */
    public static void fail(String message) {
        SecurityErrors.<RuntimeException>throwUnchecked(new GeneralSecurityException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
