package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class FlagServiceProxy extends pw4 implements rn5 {
    public FlagServiceProxy(IBinder iBinder, String descriptor, byte pad) {
        super(iBinder, descriptor, pad);
    }

    // Transaction 7 replies with a boolean written as an int.
    public final boolean getFlag() throws RemoteException {
        Parcel reply = j0(q0(), 7);
        int ignored = qj6.a;
        int readInt = reply.readInt();
        reply.recycle();
        return readInt != 0;
    }
}
