/*
 * The default coroutineContext() returns getCoroutineContext(), so implementers only need to
 * supply the latter.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope; coroutineContext() is its context. */
public interface Scope extends CoroutineScope {
    default CoroutineContext coroutineContext() {
        return getCoroutineContext();
    }
}
