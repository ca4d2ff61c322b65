package unnamed;

/** Calls the app's ad listener. */
public final class ClientCaller {
    public final Object listener;

    public ClientCaller(AdListener2 listener) {
        this.listener = listener;
    }
}
