/*
 * A flow collector stage that forwards values to downstream. When kind is 7 it filters first: only
 * a DisplayMessage whose opportunityId matches the display held in argument goes on. Every other
 * value is dropped by returning Unit without calling downstream.
 */
package unnamed;

import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;
import kotlin.Unit;

/**
 * The collector of a flow operator over argument; kind names the operator. Kind 7 hands on only the
 * display messages about the FullScreenWebViewDisplay in argument; the other kinds hand each value
 * on to downstream unchanged.
 */
public final class CollectLambda implements FlowCollectorTarget {
    public final FlowCollectorTarget downstream;
    public final Object argument;
    public final byte kind;

    public CollectLambda(FlowCollectorTarget downstream, Object argument, byte kind) {
        this.downstream = downstream;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, ContinuationHandle<?> continuation) {
        // argument is cast to FullScreenWebViewDisplay only after the instanceof check passes, so
        // for kind 7 it must be of that type. A null opportunityId makes equals throw.
        if (kind == 7 && !(value instanceof DisplayMessage
                && ((DisplayMessage) value).opportunityId.equals(((FullScreenWebViewDisplay) argument).g))) {
            // Returning Unit marks the value as handled without suspending, so the upstream
            // carries on with its next value.
            return Unit.INSTANCE;
        }
        return downstream.emit(value, continuation);
    }
}
