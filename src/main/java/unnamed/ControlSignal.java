/*
 * Immutable ScriptValue that holds a signal's type text and the value it carries, both set once in
 * the constructor.
 */
package unnamed;

/**
 * A break, continue or return met while running statements; a statement list stops at the first
 * one and hands it up. value is what a return carries.
 */
public final class ControlSignal implements ScriptValue {
    public final String type;
    public final ScriptValue value;

    public ControlSignal(String type, ScriptValue value) {
        this.type = type;
        this.value = value;
    }
}
