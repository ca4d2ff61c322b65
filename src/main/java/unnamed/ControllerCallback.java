/*
 * Links one ControllerState with one Controller; both references are final and set once.
 */
package unnamed;

/** The callback that ties a controller to its state. */
public final class ControllerCallback {
    public final ControllerState state;
    public final Controller controller;

    public ControllerCallback(ControllerState state, Controller controller) {
        this.state = state;
        this.controller = controller;
    }
}
