/*
 * Holds a banner listener that can be set and is null until assigned, and an impression hub fixed
 * at construction.
 */
package unnamed;

/** LevelPlay's publisher-facing bridge: the banner view listener and the impression data hub. */
public final class LevelPlayAdsBridge {
    public Object bannerListener;
    public final Object impressionHub;

    public LevelPlayAdsBridge(ImpressionDataHub impressionHub) {
        this.impressionHub = impressionHub;
    }
}
