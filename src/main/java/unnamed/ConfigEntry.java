package unnamed;

/** One entry of a SettingsBuilder's entry array. */
public final class ConfigEntry {
}
