package unnamed;

/** The ad client's settings. */
public final class SettingsType {
}
