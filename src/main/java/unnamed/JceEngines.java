/*
 * Wraps a JCA getInstance call behind Engine; KEY_FACTORY's engine yields a KeyFactory for the
 * named algorithm or throws NoSuchAlgorithmException, a GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;

/**
 * JCA engine lookups by algorithm name from the installed providers.
 */
public final class JceEngines {
    public static final JceEngines KEY_FACTORY = new JceEngines(KeyFactory::getInstance);

    public final Engine engine;

    private JceEngines(Engine engine) {
        this.engine = engine;
    }

    public interface Engine {
        Object getInstance(String algorithm) throws GeneralSecurityException;
    }
}
