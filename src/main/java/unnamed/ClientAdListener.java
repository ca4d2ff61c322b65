/*
 * Declares the ad listener's callbacks for custom clicks, load info and load failures. The
 * remote-facing callbacks may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface ClientAdListener {
    /** A click on the asset assetName of a native custom template ad. */
    void sendCustomClick(CustomTemplateListener template, String assetName);

    void setLoadInfo(ErrorParcel info) throws RemoteException;

    void onLoadFailed(int code, String message) throws RemoteException;

    void onLoadFailedCode(int code) throws RemoteException;
}
