/*
 * Receives one ad event; delivery may fail with RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface RemoteAdListener {
    void onAdEvent(AdEventInfo event) throws RemoteException;
}
