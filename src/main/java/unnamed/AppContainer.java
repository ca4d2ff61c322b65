/*
 * A single shared instance, INSTANCE, owning a config holder and ad services, both created along
 * with it.
 */
package unnamed;

public final class AppContainer {
    public static final AppContainer INSTANCE = new AppContainer();
    public static final AppContainerCompanion Companion = new AppContainerCompanion();

    public final ConfigHolder config = new ConfigHolder();
    public final AdServices services = new AdServices();
}
