/*
 * Holds the atomic field updaters through which the fields of futures and waiters are
 * compare-and-set in place, with no separate atomic object per field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Atomic updaters for the fields of futures (FutureState) and their waiters (FutureWaiter). */
public final class FutureUpdaters {
    /**
     * newUpdater checks each field's name, type and volatility when this class initialises.
     * Renaming or retyping a field in FutureWaiter or FutureState therefore makes this class fail
     * to load.
     */
    public static final AtomicReferenceFieldUpdater<FutureWaiter, Thread> WAITER_THREAD = AtomicReferenceFieldUpdater.newUpdater(FutureWaiter.class, Thread.class, "thread");
    public static final AtomicReferenceFieldUpdater<FutureWaiter, FutureWaiter> WAITER_NEXT = AtomicReferenceFieldUpdater.newUpdater(FutureWaiter.class, FutureWaiter.class, "next");
    public static final AtomicReferenceFieldUpdater<FutureState, FutureWaiter> WAITERS = AtomicReferenceFieldUpdater.newUpdater(FutureState.class, FutureWaiter.class, "waiters");
    public static final AtomicReferenceFieldUpdater<FutureState, FutureListener> LISTENERS = AtomicReferenceFieldUpdater.newUpdater(FutureState.class, FutureListener.class, "listeners");
    /**
     * Typed Object, so any result or marker object can be stored.
     */
    public static final AtomicReferenceFieldUpdater<FutureState, Object> VALUE = AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Object.class, "value");

    private FutureUpdaters() {
    }
}
