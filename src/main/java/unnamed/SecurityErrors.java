package unnamed;

import java.security.GeneralSecurityException;

public final class SecurityErrors {
    /**
     * Always throws a GeneralSecurityException with the message.
     */
    public static void raise(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
