/*
 * Receives the result of a Play services connection attempt that failed.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

/** A Play services connection that could not be made. */
public interface ConnectionCallback {
    void onConnectionFailed(ConnectionResult result);
}
