/*
 * Defines the script value type and a shared EMPTY instance that prints as undefined.
 */
package unnamed;

/** A value of the measurement script interpreter. EMPTY is the result of running no statement. */
public interface ScriptValue {
    ScriptValue EMPTY = new ScriptValue() {
        @Override
        public String toString() {
            return "undefined";
        }
    };
}
