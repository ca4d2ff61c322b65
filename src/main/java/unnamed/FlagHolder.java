/*
 * Gives one shared holder for the ad client's flag store.
 */
package unnamed;

/** The ad client's flag values, the same store as ClientSingletons.INSTANCE.flags. */
public final class FlagHolder {
    public static final FlagHolder instance = new FlagHolder();

    /**
     * Read once when instance is built, so it is the store ClientSingletons held at class
     * initialisation.
     */
    public final ClientFlagStore flags = ClientSingletons.INSTANCE.flags;
}
