package unnamed;

public final class EventParamsFactory {
    private EventParamsFactory() {
    }

    public static ConfigBuilder newConfigBuilder() {
        return new ConfigBuilder();
    }
}
