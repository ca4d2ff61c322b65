package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Named variables in nested scopes; a child scope defines its own without touching its parent. */
public final class ScopeBuilder {
    public final ScopeBuilder parent;
    private final Map<String, Object> variables = new HashMap<>();

    public ScopeBuilder(ScopeBuilder parent) {
        this.parent = parent;
    }

    public ScopeBuilder newChildScope() {
        return new ScopeBuilder(this);
    }

    public void defineVariable(String name, Object value) {
        variables.put(name, value);
    }
}
