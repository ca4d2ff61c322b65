/*
 * The callbacks an ad frame reports to. Each one may throw RemoteException, so callers must handle
 * that failure on every call.
 */
package unnamed;

import android.os.RemoteException;

/** The remote listener of an ad frame. */
public interface AdFrameListener {
    void onFailure(ErrorDetails error) throws RemoteException;

    void onFailureCode(int code) throws RemoteException;

    void onResized() throws RemoteException;

    void onClicked() throws RemoteException;

    void onLeftApplication() throws RemoteException;
}
