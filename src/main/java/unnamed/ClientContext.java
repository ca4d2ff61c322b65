/*
 * Wraps an attribute map and returns a value only when it matches the requested type.
 */
package unnamed;

import java.util.Map;

/** An HTTP client's execution context: its attributes by name. */
public final class ClientContext {
    public final Map<String, Object> attributes;

    public ClientContext(Map<String, Object> attributes) {
        this.attributes = attributes;
    }

    /** The attribute under name, or null when it is absent or not of type. */
    public Object getAttribute(Class type, String name) {
        Object value = attributes.get(name);
        // isInstance returns false for null, so a stored null value also comes back as null.
        return type.isInstance(value) ? value : null;
    }
}
