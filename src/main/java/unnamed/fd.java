package unnamed;

import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** upstream narrowed by argument; kind 5 keeps the DisplayMessages about the display in argument. */
public final class fd implements Flow<Object> {
    public final Flow<Object> upstream;
    public final Object argument;
    public final byte kind;

    public fd(Flow<Object> upstream, Object argument, byte kind) {
        this.upstream = upstream;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        if (kind != 5) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        String opportunityId = ((FullScreenWebViewDisplay) argument).g;
        Function2<Object, kotlin.coroutines.Continuation<? super Boolean>, Object> forDisplay = (message, unused) ->
                message instanceof DisplayMessage && ((DisplayMessage) message).opportunityId.equals(opportunityId);
        return FlowKt.filter(upstream, forDisplay).collect(collector, continuation);
    }
}
