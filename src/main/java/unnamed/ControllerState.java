/*
 * Abstract holder of public mutable fields with no methods; every field starts at its default
 * value.
 */
package unnamed;

import java.util.ArrayList;

/** A controller's state: the current item, its progress, the listeners and the callback. */
public abstract class ControllerState {
    public Object current;
    public float progress;
    public ArrayList listeners;
    public boolean finished;
    public ControllerCallback handler;
}
