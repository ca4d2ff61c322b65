/*
 * Declares a binder interface that carries the same full-screen events across processes; each call
 * throws RemoteException when the remote side cannot be reached.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** The events of an ad shown full screen. */
public interface FullScreenContentListener extends IInterface {
    void onAdFailedToShow(ErrorDetails error) throws RemoteException;

    void onAdShowed() throws RemoteException;

    void onAdDismissed() throws RemoteException;

    void onAdImpression() throws RemoteException;

    void onAdClicked() throws RemoteException;
}
