/*
 * compareAndSet loops until the swap succeeds or the field stops holding expect, compared by
 * reference. A failed attempt while the field still holds expect is retried.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaters {
    private FieldUpdaters() {
    }

    /** compareAndSet that retries a spurious failure: false only when the field no longer holds expect. */
    public static <T, V> boolean compareAndSet(AtomicReferenceFieldUpdater<T, V> updater, T target, V expect, V update) {
        while (!updater.compareAndSet(target, expect, update)) {
            if (updater.get(target) != expect) {
                return false;
            }
        }
        return true;
    }
}
