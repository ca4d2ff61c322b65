/*
 * Binder proxy subclass that passes its remote binder and descriptor to the base class with kind
 * 0.
 */
package unnamed;

import android.os.IBinder;

/** A remote callback reached through a binder proxy. */
public final class ParcelableArg extends BaseBinderProxy {
    public ParcelableArg(IBinder remote, String descriptor) {
        super(remote, descriptor, (byte) 0);
    }
}
