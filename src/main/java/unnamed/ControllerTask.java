/*
 * Runnable that acts on an InitController according to kind. Only kind 12 is handled, by setting
 * the controller's state to 1, and any other kind throws when run.
 */
package unnamed;

/**
 * Kind 12: marks the init controller as waiting for an init through the old API to finish.
 */
public final class ControllerTask implements Runnable {
    public final byte kind;
    public final InitController controller;

    public ControllerTask(InitController controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                controller.state = 1;
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
