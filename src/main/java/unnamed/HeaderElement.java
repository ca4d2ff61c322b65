/*
 * An immutable pair in public final fields. The constructor stores both as given, with no null
 * checks.
 */
package unnamed;

/** One element of a header value: "name=value", value null when absent. */
public final class HeaderElement {
    public final String name;
    public final String value;

    public HeaderElement(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
