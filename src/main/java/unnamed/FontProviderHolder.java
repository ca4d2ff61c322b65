/*
 * Holds the loader found for the device's emoji font provider.
 */
package unnamed;

/**
 * The emoji font configuration found on the device: the loader that fetches the font.
 */
public final class FontProviderHolder {
    public final FontRequestLoader loader;

    public FontProviderHolder(FontRequestLoader loader) {
        this.loader = loader;
    }
}
