package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Atomic updaters for the fields of futures (r27) and their waiters (zu6). */
public final class wu6 {
    public static final AtomicReferenceFieldUpdater<zu6, Thread> e = AtomicReferenceFieldUpdater.newUpdater(zu6.class, Thread.class, "thread");
    public static final AtomicReferenceFieldUpdater<zu6, zu6> f = AtomicReferenceFieldUpdater.newUpdater(zu6.class, zu6.class, "next");
    public static final AtomicReferenceFieldUpdater<r27, zu6> g = AtomicReferenceFieldUpdater.newUpdater(r27.class, zu6.class, "waiters");
    public static final AtomicReferenceFieldUpdater<r27, ku6> h = AtomicReferenceFieldUpdater.newUpdater(r27.class, ku6.class, "listeners");
    public static final AtomicReferenceFieldUpdater<r27, Object> i = AtomicReferenceFieldUpdater.newUpdater(r27.class, Object.class, "value");

    private wu6() {
    }
}
