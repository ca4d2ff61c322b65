/*
 * Binder interface, so onCustomClick can throw RemoteException when the call crosses processes.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Receives clicks on native custom template ads. */
public interface CustomClickListener extends IInterface {
    void onCustomClick(CustomTemplateListener template, String assetName) throws RemoteException;
}
