/*
 * Looks up an object by string key; the result type is unconstrained.
 */
package unnamed;

public interface KeyedLookup {
    Object getByKey(String key);
}
