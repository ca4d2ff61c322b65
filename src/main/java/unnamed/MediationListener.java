package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/** The listener a mediation adapter entry reports to. */
public final class MediationListener {
    public void onAdFailedToLoadWithError(Bundle error) throws RemoteException {
    }

    public void onAdFailedToLoadWithMessage(int code, String message) throws RemoteException {
    }

    public void onAdFailedToLoad(int code) throws RemoteException {
    }
}
