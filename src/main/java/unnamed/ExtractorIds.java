/*
 * One atomic counter starting at zero, shared by all callers.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Hands out extractor ids. */
public final class ExtractorIds {
    public static final AtomicInteger nextId = new AtomicInteger();
}
