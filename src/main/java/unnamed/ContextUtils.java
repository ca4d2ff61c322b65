/*
 * Static helpers. One delegates to kotlinx's newCoroutineContext to merge a scope's context with
 * another; the other registers a receiver for a single action.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;

public final class ContextUtils {
    private ContextUtils() {
    }

    /** The context for a coroutine started in scope: scope's context plus context. */
    public static CoroutineContext newCoroutineContext(CoroutineScope scope, CoroutineContext context) {
        return CoroutineContextKt.newCoroutineContext(scope, context);
    }

    /** Registers receiver for action; with a null receiver, returns the current sticky broadcast, if any. */
    public static Intent registerReceiver(String action, Context context, BroadcastReceiver receiver) {
        // The filter matches this one action only. Android returns the current matching sticky
        // broadcast or null, whether or not receiver is null.
        return context.registerReceiver(receiver, new IntentFilter(action));
    }
}
