/*
 * Client-side Binder proxy that sends transaction 7 through the inherited reply helper and turns
 * the integer reply into a boolean.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class FlagServiceProxy extends ReplyingBinderProxy implements FlagService {
    public FlagServiceProxy(IBinder iBinder, String descriptor, byte pad) {
        super(iBinder, descriptor, pad);
    }

    // Transaction 7 replies with a boolean written as an int.
    public final boolean getFlag() throws RemoteException {
        Parcel reply = transactForReply(obtainParcel(), 7);
        int ignored = ParcelHelper.MARKER;
        int readInt = reply.readInt();
        // The int is read before recycling because the reply parcel must not be touched after it
        // is released.
        reply.recycle();
        return readInt != 0;
    }
}
