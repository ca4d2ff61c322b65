/*
 * An immutable pairing of a string name with any value.
 */
package unnamed;

public final class NameValuePair {
    public final String name;
    public final Object value;

    public NameValuePair(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
