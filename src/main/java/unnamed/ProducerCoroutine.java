/*
 * Ties a launched coroutine to a channel both ways: start launches block in context, closes or
 * cancels channel when the job ends, and cancels the job when channel closes. emit forwards values
 * with a suspending send, so a ProduceBlock collecting upstream into this object fills the
 * channel.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;

/**
 * A coroutine that produces into channel. The channel is closed when the coroutine ends (with its
 * failure, if any), and cancelling the channel cancels the coroutine. Emitting to it sends to the
 * channel.
 */
public final class ProducerCoroutine implements FlowCollectorTarget {
    public final CoroutineContext context;
    public final Channel<Object> channel;
    private volatile Job job;

    public ProducerCoroutine(CoroutineContext context, Channel<Object> channel) {
        this.context = context;
        this.channel = channel;
    }

    /** Starts block with receiver as a coroutine of context (a child of the job in it). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void start(CoroutineStart start, Object receiver, Function2 block) {
        Function2<Object, kotlin.coroutines.Continuation<Object>, Object> body = KotlinContinuation.asSuspendFunction(block);
        // launch's own scope argument is ignored; block always runs with the receiver given to
        // start.
        Function2<Object, kotlin.coroutines.Continuation<Object>, Object> produce = (scope, continuation) -> body.invoke(receiver, continuation);
        // The job becomes a child of any Job in context; start decides whether it runs at once,
        // lazily or undispatched.
        Job started = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, start, (Function2) produce);
        job = started;
        // If the job has already finished, the handler runs immediately, so the channel is still
        // closed.
        started.invokeOnCompletion(cause -> {
            if (cause instanceof CancellationException) {
                channel.cancel((CancellationException) cause);
            } else {
                // A null cause closes the channel normally; any other failure closes it with that
                // exception.
                channel.close(cause);
            }
            return Unit.INSTANCE;
        });
        // kotlinx allows one invokeOnClose handler per channel, so a second start on the same
        // channel throws IllegalStateException.
        channel.invokeOnClose(cause -> {
            started.cancel(null);
            return Unit.INSTANCE;
        });
    }

    @Override
    public Object emit(Object value, ContinuationHandle<?> continuation) {
        // send suspends while the channel has no room and throws once the channel is closed.
        return channel.send(value, KotlinContinuation.of(continuation));
    }
}
