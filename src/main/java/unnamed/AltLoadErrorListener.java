/*
 * Single callback carrying the failed load's position, details, IOException and cancel flag.
 */
package unnamed;

import java.io.IOException;

/** Told of media loads that failed in the second player copy. */
public interface AltLoadErrorListener {
    void onLoadError(int windowIndex, AltPeriodId periodId, AltLoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled);
}
