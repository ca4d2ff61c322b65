/*
 * Wraps a channel-send outcome in one field and offers two static checks, both of which forward to
 * Kotlin's ResultKt.throwOnFailure.
 */
package unnamed;

import kotlin.ResultKt;

/** A channel-send outcome held as a value: Unit, or the ClosedState a failed send left. */
public final class ResultHolder {
    public final Object holder;

    public ResultHolder(Object holder) {
        this.holder = holder;
    }

    /** Rethrows the exception of a failed resume result (a kotlin.Result failure). */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void check(Object result) {
        // Same as throwOnFailure: a success value passes through, and a Result failure's exception
        // is thrown.
        ResultKt.throwOnFailure(result);
    }
}
