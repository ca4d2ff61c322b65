package unnamed;

/** Marks a source of settings; TypedHandler gives its settings through ConfigSupplier.get. */
public interface SettingsSource {
}
