package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorsKt;

/** Coroutine dispatchers that run their work on a given executor. */
public final class ExecutorDispatchers {
    public static Object from(Executor executor) {
        return ExecutorsKt.from(executor);
    }
}
