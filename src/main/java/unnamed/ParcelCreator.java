/*
 * A Parcelable.Creator whose kind byte picks the type it builds. Only kind 18 is handled, creating
 * MpegLocationFrame objects and arrays. Any other kind throws IllegalStateException from both
 * methods, so a wrong kind fails at first use rather than at construction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable creators, one per kind: 18 makes MpegLocationFrame. */
public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 18:
                return new MpegLocationFrame(in);
            default:
                throw new IllegalStateException("No parcel creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 18:
                return new MpegLocationFrame[size];
            default:
                throw new IllegalStateException("No parcel creator of kind " + kind);
        }
    }
}
