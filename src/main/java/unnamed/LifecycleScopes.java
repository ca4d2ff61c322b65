/*
 * Hands out one coroutine scope per owner object, made on the first request and cached. Each scope
 * pairs a SupervisorJob with a dispatcher that posts to the main looper, so its coroutines run on
 * the main thread and a failing child leaves its siblings running. The cache holds owners weakly,
 * so an entry goes away once its owner is otherwise unreachable. The method is synchronized, so
 * two threads asking at once get the same scope.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.Map;
import java.util.WeakHashMap;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

public final class LifecycleScopes {
    private static final Map<Object, CoroutineScope> scopes = new WeakHashMap<>();

    private LifecycleScopes() {
    }

    /**
     * The coroutine scope of owner (an activity): one per owner, on the main thread, where a failing
     * child does not cancel the others.
     */
    public static synchronized CoroutineScope of(Object owner) {
        CoroutineScope scope = scopes.get(owner);
        if (scope == null) {
            Handler main = new Handler(Looper.getMainLooper());
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(ExecutorsKt.from(main::post)));
            scopes.put(owner, scope);
        }
        return scope;
    }
}
