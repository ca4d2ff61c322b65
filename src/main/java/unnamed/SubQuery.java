/*
 * Declares the query a rule runs; its Result reports through isMatch whether the candidate passed.
 */
package unnamed;

import java.util.List;

/** The second test of a filter rule: a query run on the candidate followed by the rule's arguments. */
public interface SubQuery {
    interface Result {
        boolean isMatch();
    }

    Result evaluate(EvalContext context, Object root, EvalInput input, List<Object> arguments);
}
