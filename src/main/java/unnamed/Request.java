package unnamed;

/** A request bound as a variable in a scope. */
public final class Request implements ScriptValue {
}
