/*
 * Carries a package name and a version code as a Parcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Who a service message is for: the calling package and its version. */
public final class ClientInfo implements Parcelable {
    public final String packageName;
    public final int versionCode;

    public ClientInfo(String packageName, int versionCode) {
        this.packageName = packageName;
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors or other special objects are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The string is written before the int, so a reader must read them back in that order.
        parcel.writeString(packageName);
        parcel.writeInt(versionCode);
    }
}
