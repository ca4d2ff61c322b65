/*
 * Holds an error as a chain in which each ErrorDetails may point to the one that caused it.
 * CREATOR rebuilds one from a Parcel, and toAdError converts the whole chain into nested AdError
 * objects.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.AdError;

/** An ad error: its code, message and the error that caused it. */
public final class ErrorDetails {
    public final int code;
    public final String message;
    public final ErrorDetails cause;

    public ErrorDetails(int code, String message, ErrorDetails cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    /** Reads the code, the message and then the cause, itself written through ParcelUtils. */
    public static final Parcelable.Creator<ErrorDetails> CREATOR = new Parcelable.Creator<ErrorDetails>() {
        @Override
        public ErrorDetails createFromParcel(Parcel parcel) {
            int code = parcel.readInt();
            String message = parcel.readString();
            // The reads must follow the writer's order exactly (code, then message, then cause),
            // or the fields shift.
            return new ErrorDetails(code, message, ParcelUtils.readParcelable(parcel, this));
        }

        @Override
        public ErrorDetails[] newArray(int size) {
            return new ErrorDetails[size];
        }
    };

    public AdError toAdError() {
        // The recursion stops at the first null cause; for example, a chain of three gives three
        // nested AdErrors.
        return new AdError(code, message, cause == null ? null : cause.toAdError());
    }
}
