/*
 * Declares a binder interface for reading one boolean flag from another process.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** A remote service that answers one boolean flag. */
public interface FlagService extends IInterface {
    boolean getFlag() throws RemoteException;
}
