package unnamed;

public final class ClientContexts {
    /** The client context a request runs in; a request that carries none gets an empty one. */
    public static ClientContext adapt(Object context) {
        return context instanceof ClientContext ? (ClientContext) context : new ClientContext();
    }
}
