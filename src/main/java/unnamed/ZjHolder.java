package unnamed;

public final class ZjHolder {
    public AppConfig appConfig;
}
