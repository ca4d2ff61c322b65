package unnamed;

import kotlin.jvm.functions.Function1;

/** A suspend lambda's entry: the last argument is the completion continuation. */
public interface SuspendCallable extends Function1<Object, Object> {
}
