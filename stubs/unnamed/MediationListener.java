// Stand-in for Google Mobile Ads' mediation adapter listener across the binder: no ad service hears it, so a failure report ends here.
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class MediationListener {
    public void onAdFailedToLoadWithError(Bundle error) throws RemoteException {
    }

    public void onAdFailedToLoadWithMessage(int code, String message) throws RemoteException {
    }

    public void onAdFailedToLoad(int code) throws RemoteException {
    }
}
