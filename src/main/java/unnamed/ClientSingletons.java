/*
 * Creates one eagerly initialized instance that owns a single flag store, reachable through two
 * static fields.
 */
package unnamed;

/** The ad client's shared objects. instance and INSTANCE are the same object. */
public final class ClientSingletons {
    public static final ClientSingletons INSTANCE = new ClientSingletons();
    public static final ClientSingletons instance = INSTANCE;

    public final ClientFlagStore flags = new ClientFlagStore();
}
