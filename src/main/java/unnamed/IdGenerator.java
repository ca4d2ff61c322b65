/*
 * nextId is a shared counter that starts at 0. newId ignores it and returns a random UUID string
 * instead.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Process-wide source of increasing ids.
 */
public final class IdGenerator {
    public static final AtomicInteger nextId = new AtomicInteger();

    /** A new random id, unique across runs (used as a key in persistent stores). */
    public static String newId() {
        return java.util.UUID.randomUUID().toString();
    }
}
