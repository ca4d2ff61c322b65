/*
 * Wraps a single value that may be null; toString prints the value, or "null" when there is none.
 */
package unnamed;

/** Describes a loaded ad. */
public final class AdInfo {
    public final Object value;

    public AdInfo(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
