/*
 * Parcelable error with a fixed field order, so any reader must read the int code before the
 * string message.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** An error sent to a client: message and code, written as code then message. */
public final class ErrorParcel implements Parcelable {
    public final String message;
    public final int code;

    public ErrorParcel(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(code);
        parcel.writeString(message);
    }
}
