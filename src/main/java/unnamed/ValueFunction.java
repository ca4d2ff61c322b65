/*
 * A marker alias for a Function from Object to Object that adds no methods.
 */
package unnamed;

import java.util.function.Function;

public interface ValueFunction extends Function<Object, Object> {
}
