/*
 * Callbacks for media-source events in the second player copy: onEvent carries only the event
 * info, while the four schedule callbacks add a LoadInfo for a load's start, stop, load and error
 * stages, and the error stage also gets the IOException and a canceled flag.
 */
package unnamed;

/**
 * Told of a media-source event that carries only load data, in the second player copy: the
 * window index, the media period (null for the whole window) and the data.
 */
public interface MediaEventListener {
    void onEvent(int windowIndex, MediaPeriodRef periodId, MediaEventInfo info);

    void scheduleStart(int windowIndex, MediaPeriodRef periodId, LoadInfo loadInfo, MediaEventInfo info);

    void scheduleStop(int windowIndex, MediaPeriodRef periodId, LoadInfo loadInfo, MediaEventInfo info);

    void scheduleLoad(int windowIndex, MediaPeriodRef periodId, LoadInfo loadInfo, MediaEventInfo info);

    void scheduleError(int windowIndex, MediaPeriodRef periodId, LoadInfo loadInfo, MediaEventInfo info, java.io.IOException error, boolean wasCanceled);
}
