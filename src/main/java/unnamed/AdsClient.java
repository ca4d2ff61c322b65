/*
 * Singleton that holds one shared java.util.Random for all callers.
 */
package unnamed;

import java.util.Random;

/** The ad client's shared random source. */
public final class AdsClient {
    public static final AdsClient INSTANCE = new AdsClient();

    public final Random random = new Random();
}
