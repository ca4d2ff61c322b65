package unnamed;

/** The SDK configuration in force: request-type overrides and show settings. */
public final class SdkConfiguration {
    public final RequestTypeOverrides requestTypeOverrides;
    private final ShowSettings showSettings;

    public SdkConfiguration(RequestTypeOverrides requestTypeOverrides, ShowSettings showSettings) {
        this.requestTypeOverrides = requestTypeOverrides;
        this.showSettings = showSettings;
    }

    public ShowSettings showSettings() {
        return showSettings;
    }
}
