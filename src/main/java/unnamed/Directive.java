/*
 * Base class for script nodes: callers go through execute, subclasses implement doExecute, and
 * equality defaults to class identity.
 */
package unnamed;

/**
 * A node of an AdQuality script. Two nodes are equal at this level when they are of the same
 * class; subclasses compare their own parts.
 */
public abstract class Directive {
    public final DirectiveResult execute(EvalContext scope, EvalInput input) {
        return doExecute(scope, input);
    }

    public abstract DirectiveResult doExecute(EvalContext scope, EvalInput input);

    @Override
    public boolean equals(Object other) {
        // Comparing exact classes keeps equals symmetric between subclasses, and hashCode stays
        // consistent with it by hashing the class.
        return other != null && getClass() == other.getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
