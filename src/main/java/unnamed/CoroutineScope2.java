package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope over a fixed context. */
public final class CoroutineScope2 implements CoroutineScope {
    private final CoroutineContext context;

    public CoroutineScope2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
