/*
 * Holds the IBinder it was given and returns that same object from asBinder.
 */
package unnamed;

import android.os.IBinder;

/** A native custom template ad that lives in another process. */
public final class CustomTemplateProxy implements CustomTemplateListener {
    public final IBinder remote;

    public CustomTemplateProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
