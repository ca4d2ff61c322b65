/*
 * Keeps a prototype PlaybackMetrics and a working instance that the constructor obtains from the
 * prototype through dynamicMethod.
 */
package unnamed;

/** Builder of PlaybackMetrics: holds a new instance made by the default one. */
public final class PlaybackMetricsBuilder {
    public final PlaybackMetrics defaultInstance;
    public final PlaybackMetrics instance;

    public PlaybackMetricsBuilder(PlaybackMetrics defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (PlaybackMetrics) defaultInstance.dynamicMethod(4, null);
    }
}
