/*
 * Equality, hash and text derive only from getKey and getValue, so an entry equals any Map.Entry
 * with equal key and value, whatever its class.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/** Base of map entries: equality and hash code follow the Map.Entry contract. */
public abstract class AbstractMapEntry implements Map.Entry {
    protected AbstractMapEntry(int kind) {
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        // Objects.equals treats two nulls as equal, so a null key matches only a null key.
        return Objects.equals(getKey(), entry.getKey()) && Objects.equals(getValue(), entry.getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
