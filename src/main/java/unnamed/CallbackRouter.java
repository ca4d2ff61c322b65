/*
 * Forwards an event to the router stored under its key in the manager's routes, removing that
 * entry so a registration fires once.
 */
package unnamed;

public final class CallbackRouter {
    public final ChannelManager manager;

    public CallbackRouter(ChannelManager manager) {
        this.manager = manager;
    }

    public final void dispatch(RouteEvent event) {
        CallbackRouter router = (CallbackRouter) this.manager.routes.remove(event.key);
        if (router != null) {
            router.dispatch(event);
        }
    }
}
