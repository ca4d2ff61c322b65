package unnamed;

public final class AppContainer {
    public static final AppContainer INSTANCE = new AppContainer();

    public final ConfigHolder config = new ConfigHolder();
    public final AdServices services = new AdServices();
}
