package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** The context key under which a coroutine exception handler is found. */
public final class HandlerKey {
    public static final HandlerKey INSTANCE = new HandlerKey();

    public final CoroutineContext.Key<CoroutineExceptionHandler> key = CoroutineExceptionHandler.Key;
}
