/*
 * Coroutine context element registered under the given handler key. When a coroutine fails with an
 * exception that nothing caught, the coroutine machinery finds this element by that key and calls
 * handleException.
 */
package unnamed;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** Logs an exception that a coroutine did not catch, instead of passing it to the default handler. */
public final class KeyedExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    private static final String TAG = "CoroutineException";

    public final byte kind;

    public KeyedExceptionHandler(CoroutineExceptionHandler.Key key, byte kind) {
        super(key);
        this.kind = kind;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // Passing exception as the last argument makes the log include its stack trace.
        Log.e(TAG, "Uncaught exception in " + context, exception);
    }
}
