package unnamed;

import kotlin.jvm.functions.Function2;

/** A suspend lambda's entry: the last argument is the completion continuation. */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
