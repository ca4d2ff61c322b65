/*
 * Pairs a root object with a mutable table of names. assign overwrites an existing name, and it
 * takes the value before the name.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The scope queries and directives are evaluated in: root is its top object, variables its names. */
public final class EvalContext {
    public final Object root;
    public final Map<String, Object> variables = new HashMap<>();

    public EvalContext(Object root) {
        this.root = root;
    }

    public void assign(Object value, String name) {
        variables.put(name, value);
    }
}
