package unnamed;

import java.util.concurrent.BlockingQueue;
import kotlin.Pair;

/** Queues each event with its scope for a later batch upload; one that cannot be queued goes out through direct. */
public final class QueueingEventSender implements SdkEventSender {
    public final BlockingQueue<Pair<OutgoingEvent, Object>> queue;
    public final SdkEventSender direct;

    public QueueingEventSender(BlockingQueue<Pair<OutgoingEvent, Object>> queue, SdkEventSender direct) {
        this.queue = queue;
        this.direct = direct;
    }

    @Override
    public Object send(OutgoingEvent event, Object scope, ContinuationHandle<?> continuation) {
        if (queue.offer(new Pair<>(event, scope))) {
            return UnitValue.INSTANCE;
        }
        return direct.send(event, scope, continuation);
    }
}
