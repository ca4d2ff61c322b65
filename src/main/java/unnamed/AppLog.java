/*
 * Logs through java.util.logging and throws checked security exceptions without declaring them.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

/** The crypto library's log. */
public final class AppLog {
    private static final Logger logger = Logger.getLogger(AppLog.class.getName());

    public static void log(String message) {
        logger.info(message);
    }

    /** Throws a GeneralSecurityException with message, undeclared. */
    public static void raise(String message) {
        // The generic cast makes the compiler treat the GeneralSecurityException as unchecked, so
        // callers need no throws clause; the checked exception still propagates at runtime.
        AppLog.<RuntimeException>throwUnchecked(new GeneralSecurityException(message));
    }

    /** Throws a GeneralSecurityException with message, undeclared. */
    public static void failSecurity(String message) {
        raise(message);
    }

    /** A when-expression met a value with no branch. */
    public static void failNoBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable is
        // thrown unchanged.
        throw (T) thrown;
    }
}
