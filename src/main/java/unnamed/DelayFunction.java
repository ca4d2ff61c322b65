/*
 * Static helpers for calling into Kotlin from Java: a debug log, a timeout wrapper, and reads of
 * an init state source.
 */
package unnamed;

import android.util.Log;

public final class DelayFunction {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * Runs block (an SDK suspend lambda) in the calling coroutine; its result, or null when it has
     * not finished within the timeout. Kotlin calls it as runWithTimeoutOrNull(millis, block): a
     * Java static method cannot be a suspend function, an instance method can.
     */
    public static final RunWithTimeoutOrNull runWithTimeoutOrNull = new RunWithTimeoutOrNull();

    public static final class RunWithTimeoutOrNull {
        @SuppressWarnings({"rawtypes", "unchecked"})
        public Object invoke(long timeoutMillis, TwoArgFunction block, kotlin.coroutines.Continuation continuation) {
            // Returns the block's result, null on timeout, or the coroutine-suspended marker when
            // the call suspends, in which case the continuation receives the final value later.
            return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(timeoutMillis, (kotlin.jvm.functions.Function2) KotlinContinuation.asSuspendFunction(block), continuation);
        }
    }

    /** The SDK's init state now. */
    public static InitStatus currentState(StateSource source) {
        return source.current();
    }

    /**
     * The same read as currentState, under a second name.
     */
    public static InitStatus statusOf(StateSource source) {
        return source.current();
    }
}
