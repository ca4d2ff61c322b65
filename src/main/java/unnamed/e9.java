package unnamed;

import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;
import java.util.Objects;

/**
 * Suspend lambdas of a full-screen display; kind picks the body. Kind 9 (once subscribed to the
 * bus) emits the display's DisplayEvent, then resumes waiting; kind 10 hands each message to the
 * display.
 */
public final class e9 extends AbstractSuspendLambda implements TwoArgFunction {
    public final FullScreenWebViewDisplay display;
    public final p70 waiting;
    public final byte kind;
    public Object value;
    public int label;

    public e9(FullScreenWebViewDisplay display, p70 waiting, ContinuationHandle<?> completion, byte kind) {
        super(2, completion);
        this.display = display;
        this.waiting = waiting;
        this.kind = kind;
    }

    public e9(FullScreenWebViewDisplay display, ContinuationHandle<?> completion, byte kind) {
        this(display, null, completion, kind);
    }

    @Override
    public CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        e9 lambda = new e9(display, waiting, completion, kind);
        lambda.value = value;
        return lambda;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((e9) create(value, (CoroutineContinuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.check(result);
        switch (kind) {
            case 9:
                if (label == 0) {
                    label = 1;
                    Object emitted = DisplayEvents.flow.emit(new DisplayEvent(Objects.requireNonNull(display.g)), this);
                    if (emitted == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return emitted;
                    }
                }
                JobChecks.ensureActive(getContext());
                waiting.resumeWith(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 10:
                display.handleMessage(value);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
