/*
 * invoke passes through create to copy this lambda with the given value and completion, then runs
 * the copy at once. The copy's invokeSuspend checks the resumed result and the kind, then calls
 * the display. Each copy keeps the original's display and kind, so one instance can be invoked
 * many times.
 */
package unnamed;

import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;
import kotlin.Unit;

/** Suspend lambdas of a full-screen display; kind picks the body. Kind 10 hands each message to the display. */
public final class e9 extends AbstractSuspendLambda implements TwoArgFunction {
    public final FullScreenWebViewDisplay display;
    public final byte kind;
    public Object value;

    public e9(FullScreenWebViewDisplay display, ContinuationHandle<?> completion, byte kind) {
        super(2, completion);
        this.display = display;
        this.kind = kind;
    }

    @Override
    public CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        e9 lambda = new e9(display, completion, kind);
        // The value goes on the copy, so each invocation has its own and this instance stays
        // reusable.
        lambda.value = value;
        return lambda;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((e9) create(value, (CoroutineContinuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.check(result);
        // An unsupported kind fails only when the lambda runs, not at construction.
        if (kind != 10) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        display.handleMessage(value);
        return Unit.INSTANCE;
    }
}
