package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Process-wide source of increasing ids.
 */
public final class IdGenerator {
    public static final AtomicInteger nextId = new AtomicInteger();
}
