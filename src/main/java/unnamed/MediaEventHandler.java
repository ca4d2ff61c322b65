/*
 * Receives a media source's load events, each tagged with the window index and media period it
 * concerns; the error callback also gets the IOException and whether the load was canceled, and
 * the upstream callback takes no LoadEvent.
 */
package unnamed;

import java.io.IOException;

/** Hears a media source's load events; the index is the window index, the record the period. */
public interface MediaEventHandler {
    void dispatchStart(int index, MediaPeriodId period, LoadEvent event, LoadData data);

    void dispatchLoadStarted(int index, MediaPeriodId period, LoadEvent event, LoadData data);

    void dispatchError(int index, MediaPeriodId period, LoadEvent event, LoadData data, IOException error, boolean canceled);

    void dispatchLoadCanceled(int index, MediaPeriodId period, LoadEvent event, LoadData data);

    void dispatchUpstream(int index, MediaPeriodId period, LoadData data);
}
