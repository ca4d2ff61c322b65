/*
 * An empty marker type for listeners of legacy playback events.
 */
package unnamed;

public interface LegacyPlaybackEventListener {
}
