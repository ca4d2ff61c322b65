package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Parcel helpers of the binder stubs. */
public final class ParcelUtils {

    /** An int 0 stands for null; otherwise the value follows, read by creator. */
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    /** Throws when the parcel still holds unread bytes. */
    public static void enforceNoDataAvail(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel has " + unread + " unread bytes");
        }
    }

    public static void checkDataAvail(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }
}
