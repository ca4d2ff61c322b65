/*
 * Singleton that creates one SettingsType and one ClientManager when the class loads.
 */
package unnamed;

/** The ad client's global objects. */
public final class AdsGlobals {
    public static final AdsGlobals instance = new AdsGlobals();

    public final SettingsType settings = new SettingsType();
    public final ClientManager manager = new ClientManager();
}
