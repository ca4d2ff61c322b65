/*
 * Declares the error and descriptor callbacks for a service request. Each may throw
 * RemoteException when the remote call fails.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/** The client side of a service request: gets the result descriptor or the error. */
public interface ClientCallback {
    void notifyError(ErrorParcel error) throws RemoteException;

    void sendDescriptor(ParcelFileDescriptor descriptor, ParcelWrapper wrapper) throws RemoteException;

    void sendDescriptorOnly(ParcelFileDescriptor descriptor) throws RemoteException;
}
