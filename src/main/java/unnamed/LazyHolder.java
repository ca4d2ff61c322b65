/*
 * Pairs an initializer with a volatile slot for its result; value stays null until something
 * stores it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A value computed by initializer, kept in value. */
public final class LazyHolder {
    public final Function0<Object> initializer;
    public volatile Object value;

    public LazyHolder(Function0<Object> initializer) {
        this.initializer = initializer;
    }
}
