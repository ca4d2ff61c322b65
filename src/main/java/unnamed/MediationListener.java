package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/** The listener a mediation adapter entry reports to. */
public final class MediationListener {
    public Bundle lastError;
    public int lastErrorCode;
    public String lastErrorMessage;

    public void onAdFailedToLoadWithError(Bundle error) throws RemoteException {
        lastError = error;
    }

    public void onAdFailedToLoadWithMessage(int code, String message) throws RemoteException {
        lastErrorCode = code;
        lastErrorMessage = message;
    }

    public void onAdFailedToLoad(int code) throws RemoteException {
        lastErrorCode = code;
    }
}
