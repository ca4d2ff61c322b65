package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Client side of a remote binder interface: the remote object and the interface descriptor it speaks. */
public class BaseBinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BaseBinderProxy(IBinder remote, String descriptor, byte pad) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
