/*
 * Contract to read named attributes, plus forwardLog, which takes a value and a name.
 */
package unnamed;

/** An HTTP context: attributes by name. */
public interface AttributeContext {
    Object getAttribute(String name);

    void forwardLog(Object value, String name);
}
