/*
 * Holds the suspension marker in a static constant read once at class initialization; the class
 * itself cannot be instantiated.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineSingletons {
    /** The runtime's own marker, so kotlinx suspend functions and SDK frames agree on it. */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
