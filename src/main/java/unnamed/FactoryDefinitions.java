/*
 * Returns the given function unchanged; a new instance at each lookup comes only from the caller
 * invoking it every time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FactoryDefinitions {
    private FactoryDefinitions() {
    }

    /** A definition that builds a new instance at every lookup. */
    public static Function0<Object> factory(Function0<Object> factory) {
        return factory;
    }
}
