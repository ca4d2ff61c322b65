package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    /**
     * The first value of a flow; suspends until there is one. Kotlin calls it as firstValue(flow):
     * a Java static method cannot be a suspend function, an instance method can.
     */
    public static final FirstValue firstValue = new FirstValue();

    public static final class FirstValue {
        @SuppressWarnings({"rawtypes", "unchecked"})
        public Object invoke(Flow<?> flow, kotlin.coroutines.Continuation continuation) {
            return FlowKt.first(flow, continuation);
        }
    }

    /** A lazy value made by initializer, guarded as mode says. */
    public static <T> LazyValue<T> createLazy(LazyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new LazyValue<>(kotlin.LazyThreadSafetyMode.valueOf(mode.name()), initializer);
    }
}
