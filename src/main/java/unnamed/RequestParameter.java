/*
 * Each implementation adds its entry to the shared, insertion-ordered map.
 */
package unnamed;

import java.util.LinkedHashMap;

/** One parameter of an ad request; it puts its entry into the request's map. */
public interface RequestParameter {
    void addToParams(LinkedHashMap params);
}
