/*
 * Routes addToParams to putPlacement, so implementers write only putPlacement and both calls have
 * the same effect.
 */
package unnamed;

import java.util.LinkedHashMap;

/** A request parameter written with putPlacement; addToParams reaches it too. */
public interface RequestParam extends RequestParameter {
    void putPlacement(LinkedHashMap params);

    @Override
    default void addToParams(LinkedHashMap params) {
        putPlacement(params);
    }
}
