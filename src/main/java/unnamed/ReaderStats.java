/*
 * One process-wide AtomicInteger in a class that cannot be instantiated.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ReaderStats {
    public static final AtomicInteger counter = new AtomicInteger();

    private ReaderStats() {
    }
}
