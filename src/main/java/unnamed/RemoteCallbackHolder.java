/*
 * Passes the binder and the descriptor to BaseBinderProxy with a pad byte of 0.
 */
package unnamed;

import android.os.IBinder;

/** The client's callback binder a service answers on. */
public final class RemoteCallbackHolder extends BaseBinderProxy {
    public RemoteCallbackHolder(IBinder remote, String descriptor) {
        super(remote, descriptor, (byte) 0);
    }
}
