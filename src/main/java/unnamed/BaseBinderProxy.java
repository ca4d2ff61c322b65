/*
 * Base for Binder client proxies. obtainParcel starts a request parcel with the interface token,
 * and transact sends it one way and recycles it. Callers write arguments between the two calls and
 * must not use the parcel after transact.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of a remote binder interface: the remote object and the interface descriptor it speaks. */
public class BaseBinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    /**
     * pad is not used.
     */
    public BaseBinderProxy(IBinder remote, String descriptor, byte pad) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A parcel for a call, headed by the interface descriptor. */
    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /** A one-way call with code; a RemoteException is thrown on undeclared, and data is recycled. */
    public void transact(Parcel data, int code) {
        try {
            // FLAG_ONEWAY with a null reply parcel makes the call return without waiting for the
            // remote side, so no result comes back.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw BaseBinderProxy.<RuntimeException>sneakyThrow(e);
        } finally {
            // Recycled in finally, so the pooled parcel is returned even when the call throws.
            data.recycle();
        }
    }

    /**
     * The erased cast lets a checked RemoteException leave a method that declares none.
     */
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
