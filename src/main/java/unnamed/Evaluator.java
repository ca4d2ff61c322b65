/*
 * Takes the scope first and the value to evaluate second, and returns a ScriptValue.
 */
package unnamed;

/** Evaluates one statement or expression of the script interpreter in a scope. */
public interface Evaluator {
    ScriptValue evaluate(ScopeRegistry scope, ScriptValue value);
}
