/*
 * Wraps one Action, whose execute returns an arbitrary object, in a final field.
 */
package unnamed;

/** Holds the action a launched block runs. */
public final class ActionHolder {
    public final Action action;

    public ActionHolder(Action action) {
        this.action = action;
    }

    public interface Action {
        Object execute();
    }
}
