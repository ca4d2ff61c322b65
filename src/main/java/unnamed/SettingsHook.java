package unnamed;

/** Marks a shared callback object; it declares nothing that is called. */
public interface SettingsHook {
}
