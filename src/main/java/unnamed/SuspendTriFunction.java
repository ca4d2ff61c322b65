package unnamed;

import kotlin.jvm.functions.Function3;

/** A suspend lambda's entry: the last argument is the completion continuation. */
public interface SuspendTriFunction extends Function3<Object, Object, Object, Object> {
}
