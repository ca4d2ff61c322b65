package unnamed;

import java.io.IOException;

/** Hears a media source's load events; the index is the window index, the record the period. */
public interface MediaEventHandler {
    void dispatchStart(int index, BranchRecord period, LoadEvent event, LoadData data);

    void dispatchLoadStarted(int index, BranchRecord period, LoadEvent event, LoadData data);

    void dispatchError(int index, BranchRecord period, LoadEvent event, LoadData data, IOException error, boolean canceled);

    void dispatchLoadCanceled(int index, BranchRecord period, LoadEvent event, LoadData data);

    void dispatchUpstream(int index, BranchRecord period, LoadData data);
}
