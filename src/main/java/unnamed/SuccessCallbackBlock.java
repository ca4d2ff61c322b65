/*
 * Runs as a coroutine body: invoke makes a fresh copy bound to the given completion and runs
 * invokeSuspend on it, which branches on kind. Kind 2 drains the shared pending list of init
 * listeners and posts each completion callback to the main looper; any other kind throws.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import com.unity3d.ads.IUnityAdsInitializationListener;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Suspend lambdas of the init callbacks; kind picks the job (2: tell the waiting init listeners of success). */
public final class SuccessCallbackBlock extends AbstractSuspendLambda implements Function2 {
    private final int kind;

    public SuccessCallbackBlock(int arity, CoroutineContinuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        // create ignores value and carries over arity and kind, so each invocation gets its own
        // lambda instance.
        return new SuccessCallbackBlock(arity, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The scope argument goes only to create, which drops it; the body then runs at once with
        // Unit as its resumed result.
        return ((SuccessCallbackBlock) create(scope, (CoroutineContinuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any listener is touched.
        ResultChecks.throwOnFailure(result);
        switch (kind) {
            case 2: {
                // Each listener is told once: the set is emptied, and the callbacks run on the main thread.
                List<IUnityAdsInitializationListener> listeners;
                synchronized (InitListeners.pending) {
                    // Copying and clearing under the lock means a listener added afterwards waits
                    // for a later run, and the callbacks never run while the lock is held.
                    listeners = new ArrayList<>(InitListeners.pending);
                    InitListeners.pending.clear();
                }
                Handler main = new Handler(Looper.getMainLooper());
                for (IUnityAdsInitializationListener listener : listeners) {
                    // Posting makes each callback run later on the main thread, after this method
                    // has returned.
                    main.post(listener::onInitializationComplete);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
