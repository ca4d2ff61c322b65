/*
 * Filters a flow by change of key. A dropped value returns Unit without calling downstream.
 */
package unnamed;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: hands a value on to downstream only when its key (keySelector of the value) differs from
 * the key of the value handed on before, which box keeps.
 */
public final class ChainCollector implements FlowCollectorTarget {
    public final ValueBox box;
    public final FlowCollectorTarget downstream;
    public final Function1<Object, Object> keySelector;
    public final byte kind;

    @SuppressWarnings("unchecked")
    public ChainCollector(ValueBox box, FlowCollectorTarget downstream, Function1<?, ?> keySelector, byte kind) {
        this.box = box;
        this.downstream = downstream;
        this.keySelector = (Function1<Object, Object>) keySelector;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, ContinuationHandle<?> continuation) {
        if (kind != 0) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        Object key = keySelector.invoke(value);
        // The NONE check lets the first value through even when its key is null. Example: keys a,
        // a, b, a pass the first, third and fourth values.
        if (box.value != ValueBox.NONE && Objects.equals(box.value, key)) {
            return Unit.INSTANCE;
        }
        // The key is stored before downstream runs, so it counts as passed even if downstream then
        // throws.
        box.value = key;
        return downstream.emit(value, continuation);
    }
}
