/*
 * Runs as a coroutine body that picks its sender's gateway by kind and hands the request to
 * gateway.send. label records progress: 0 before the send and 1 after a suspension, so a resume
 * reaches the right branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Sends one request at once: kind 7 through a DiagnosticEventSender, 12 through an OperativeEventSender. */
public final class EventSendJob extends AbstractSuspendLambda implements Function2 {
    public final Object sender;
    public final EventRequest request;
    public final byte kind;
    public int label;

    public EventSendJob(Object sender, EventRequest request, CoroutineContinuation completion, int kind) {
        super(2, completion);
        this.sender = sender;
        this.request = request;
        this.kind = (byte) kind;
    }

    @Override
    public CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        // Copies sender, request and kind into a fresh job bound to the new completion, so each
        // invocation keeps its own label starting at 0.
        return new EventSendJob(sender, request, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Builds the fresh job and starts it at once with Unit as the first resumed value.
        return ((EventSendJob) create(scope, (CoroutineContinuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object data) {
        switch (label) {
            case 0:
                ResultChecks.throwOnFailure(data);
                EventGateway gateway;
                switch (kind) {
                    case 7:
                        gateway = ((DiagnosticEventSender) sender).gateway;
                        break;
                    case 12:
                        gateway = ((OperativeEventSender) sender).gateway;
                        break;
                    default:
                        throw new IllegalStateException("Unknown send job kind " + kind);
                }
                // label is set before send is called, because send may suspend and later resume
                // this same job. That resume must then enter case 1 rather than send again.
                label = 1;
                if (gateway.send(request, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            case 1:
                // The resumed value carries the outcome of send, and a failure is rethrown here.
                ResultChecks.throwOnFailure(data);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
