package unnamed;

/** The companion of AppContainer. */
public final class AppContainerCompanion {
}
