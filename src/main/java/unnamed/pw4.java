package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** A binder proxy that builds request parcels and sends transactions. */
public class pw4 extends BaseBinderProxy {

    public pw4(IBinder remote, String descriptor, byte pad) {
        super(remote, descriptor, pad);
    }

    /** A new request parcel that starts with the interface descriptor. */
    public final Parcel q0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends data as transaction code, recycles data and returns the reply, checked for an exception. */
    public final Parcel j0(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
