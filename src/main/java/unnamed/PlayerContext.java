/*
 * Owns a coroutine scope on the main dispatcher under a supervisor job, so one failing child does
 * not cancel the others. close cancels the scope and everything launched in it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** What one ad player runs in: its coroutine scope, cancelled when the context is closed. */
public final class PlayerContext {
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));

    public void close() {
        // After this, coroutines started in scope are cancelled straight away.
        CoroutineScopeKt.cancel(scope, null);
    }
}
