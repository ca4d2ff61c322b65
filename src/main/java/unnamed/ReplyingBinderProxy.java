/*
 * Wraps a synchronous binder transaction and keeps parcel ownership plain. data is always
 * recycled; the reply is recycled on failure; on success the caller owns the returned reply and
 * must recycle it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** A binder proxy whose calls wait for the reply. */
public class ReplyingBinderProxy extends BaseBinderProxy {

    public ReplyingBinderProxy(IBinder remote, String descriptor, byte pad) {
        super(remote, descriptor, pad);
    }

    /** Sends data as transaction code, recycles data and returns the reply, checked for an exception. */
    public final Parcel transactForReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes the call synchronous, blocking until the remote side answers.
            remote.transact(code, data, reply, 0);
            // Rethrows an exception that the remote side wrote into the reply.
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            // The reply is freed before rethrowing, since the caller never receives it.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
