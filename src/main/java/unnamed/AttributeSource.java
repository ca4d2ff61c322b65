/*
 * Get and set contract for named attributes; setAttribute takes the value before the name.
 */
package unnamed;

/** Named attributes of an HTTP execution context. */
public interface AttributeSource {
    Object getAttribute(String name);

    void setAttribute(Object value, String name);
}
