/*
 * Controller state that starts with no current value, zero progress, no listeners, not finished,
 * and a callback bound to the given controller.
 */
package unnamed;

import java.util.ArrayList;

public final class SessionState extends ControllerState {
    public SessionState(Controller controller) {
        super();
        current = null;
        progress = 0.0F;
        listeners = new ArrayList();
        finished = false;
        handler = new ControllerCallback(this, controller);
    }
}
