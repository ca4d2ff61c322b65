/*
 * Runs as a two-step state machine: create makes a fresh copy bound to the producer, and
 * invokeSuspend starts collecting the owner's upstream into it, returning early if collection
 * suspends.
 */
package unnamed;

import kotlin.Unit;

/**
 * The producing side of a channel flow, run with the producer as receiver; kind 8 collects the
 * owner AdRequestMessage's upstream into the producer's channel.
 */
public final class ProduceBlock extends AbstractSuspendLambda implements TwoArgFunction {
    public final Object owner;
    public final byte kind;
    public Object receiver;
    public int label;

    public ProduceBlock(Object owner, ContinuationHandle<?> completion, byte kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        // The copy keeps owner and kind but starts with label 0, so each producer gets its own
        // run.
        ProduceBlock block = new ProduceBlock(owner, completion, kind);
        block.receiver = value;
        return block;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((ProduceBlock) create(receiver, (CoroutineContinuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Only kind 8 has a body; any other kind throws before result or label are touched.
        if (kind != 8) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        ResultUtils.check(result);
        // Label 0 is the first entry; a resumed call sees label 1 and goes straight to Unit.
        if (label == 0) {
            label = 1;
            Object collected = ((AdRequestMessage) owner).upstream.collect((ProducerCoroutine) receiver, this);
            if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return collected;
            }
        }
        return Unit.INSTANCE;
    }
}
