/*
 * Connects a remote IBinder and its interface descriptor to RemoteServiceInterface; all proxy
 * setup happens in BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderClient extends BaseBinderProxy implements RemoteServiceInterface {

    public BinderClient(IBinder iBinder, String descriptor, byte pad) {
        super(iBinder, descriptor, pad);
    }




}
