/*
 * Single-method listener receiving the window index, an optional period key and the event info.
 */
package unnamed;

/**
 * Told of a media-source event that carries only load data: the window index, the media period
 * (null for the whole window) and the data.
 */
public interface SourceEventListener {
    void onEvent(int windowIndex, MediaPeriodKey periodId, MediaEventInfo info);
}
