/*
 * Declares one remote call whose answer arrives through the callback, not as a return value.
 */
package unnamed;

import android.os.RemoteException;

/** The ads module's query-info (bidding signal) service. */
public interface QueryInfoGenerator {
    void requestInfo(SignalContext context, SignalRequest request, SignalCallback callback) throws RemoteException;
}
