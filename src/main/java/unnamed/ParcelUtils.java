/*
 * Static helpers for binder parcels. Nullable parcelables are written and read with a leading int
 * presence flag, and a check rejects a parcel that still has unread bytes. Writer and reader must
 * use the same field order, or every later read is shifted.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.IInterface;

/** Parcel helpers of the binder stubs. */
public final class ParcelUtils {

    /** An int 0 stands for null; otherwise the value follows, read by creator. */
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // Any nonzero flag, not only 1, means a value follows; for example, 0 returns null without
        // calling the creator.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    /** Throws when the parcel still holds unread bytes. */
    public static void enforceNoDataAvail(Parcel parcel) {
        // dataAvail counts the bytes from the read position to the end of the data, so call this
        // only after every field has been read.
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel has " + unread + " unread bytes");
        }
    }

    public static void checkDataAvail(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    /** Writes 0 for null, else 1 and the value. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // Write flags 0 writes the value in plain form, with no special write flags.
        value.writeToParcel(parcel, 0);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        // A null interface writes a null binder.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
