package unnamed;

import kotlinx.coroutines.DelayKt;

/**
 * Kotlin callers write CoroutineDelay.delay(millis). Kotlin takes no static Java method as a suspend
 * function, so delay is an instance whose invoke suspends.
 */
public final class CoroutineDelay {
    public static final CoroutineDelay delay = new CoroutineDelay();

    private CoroutineDelay() {
    }

    /** Suspends for millis milliseconds. */
    public Object invoke(long millis, kotlin.coroutines.Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }
}
