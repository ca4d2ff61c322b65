/*
 * A listener for failed media loads, given the window index, period, load details, data and the
 * IOException.
 */
package unnamed;

import java.io.IOException;

/** Told of media loads that failed; wasCanceled says whether the load was then given up. */
public interface LoadErrorListener {
    void onLoadError(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled);
}
