/*
 * Ties a player to a coroutine scope and a cache-event callback. onCacheEvent hands each event
 * straight to the callback on the calling thread. destroy cancels the scope, and with it every
 * coroutine started in that scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A running ad player: it lives as long as scope is active, and is told about ad cache events.
 * nativeRendered says whether it draws the ad natively rather than in a web view.
 */
public class RunningAdPlayer {
    public final CoroutineScope scope;
    public final boolean nativeRendered;
    private final Function1<Object, Unit> cacheEventHandler;

    public RunningAdPlayer(CoroutineScope scope, boolean nativeRendered, Function1<Object, Unit> cacheEventHandler) {
        this.scope = scope;
        this.nativeRendered = nativeRendered;
        this.cacheEventHandler = cacheEventHandler;
    }

    public void onCacheEvent(Object event) {
        cacheEventHandler.invoke(event);
    }

    public void destroy() {
        // kotlinx's CoroutineScope.cancel throws IllegalStateException when the scope's context
        // has no Job, so scope must carry one.
        CoroutineScopeKt.cancel(scope, null);
    }
}
