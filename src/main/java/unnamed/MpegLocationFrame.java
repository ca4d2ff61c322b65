/*
 * Holds the contents of an "MLLT" metadata frame: how many frames, bytes and milliseconds lie
 * between reference points, plus one byte-deviation array and one millisecond-deviation array.
 * Instances are sent through an Android Parcel. writeToParcel writes the three ints and then the
 * two arrays, and the Parcel constructor reads them back in the same order, so the two methods
 * must change together. Equality and hashing cover all five values, and the arrays are compared by
 * content.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MpegLocationFrame extends MetadataFrame {
    /**
     * Factory that Android uses to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<MpegLocationFrame> CREATOR =
            new ParcelCreator((byte)18);
    public final int framesBetweenReferences;
    public final int bytesBetweenReferences;
    public final int millisBetweenReferences;
    public final int[] bytesDeviations;
    public final int[] millisDeviations;

    /**
     * millisBetweenReferences is the last parameter here but the third value in the fields and the
     * Parcel layout. Both arrays are stored by reference, so later changes to the caller's arrays
     * show through.
     */
    public MpegLocationFrame(int framesBetweenReferences, int bytesBetweenReferences, int[] bytesDeviations,
                         int[] millisDeviations, int millisBetweenReferences) {
        super("MLLT");
        this.framesBetweenReferences = framesBetweenReferences;
        this.bytesBetweenReferences = bytesBetweenReferences;
        this.millisBetweenReferences = millisBetweenReferences;
        this.bytesDeviations = bytesDeviations;
        this.millisDeviations = millisDeviations;
    }

    /**
     * A null array written by writeIntArray comes back as null from createIntArray, so either
     * deviation array may be null.
     */
    public MpegLocationFrame(Parcel in) {
        super("MLLT");
        this.framesBetweenReferences = in.readInt();
        this.bytesBetweenReferences = in.readInt();
        this.millisBetweenReferences = in.readInt();
        int[] bytesDeviations = in.createIntArray();
        int sdkInt = SearchUtils.SDK_INT;
        this.bytesDeviations = bytesDeviations;
        this.millisDeviations = in.createIntArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && MpegLocationFrame.class == obj.getClass()) {
            MpegLocationFrame mpegLocationFrame = (MpegLocationFrame) obj;
            if (this.framesBetweenReferences == mpegLocationFrame.framesBetweenReferences && this.bytesBetweenReferences == mpegLocationFrame.bytesBetweenReferences && this.millisBetweenReferences == mpegLocationFrame.millisBetweenReferences && Arrays.equals(this.bytesDeviations, mpegLocationFrame.bytesDeviations) && Arrays.equals(this.millisDeviations, mpegLocationFrame.millisDeviations)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses seed 527 with multiplier 31, and Arrays.hashCode(null) is 0. Example: frames 1,
        // bytes 0, millis 0 and both arrays null gives 528*31 = 16368, then 507408, then 15729648,
        // then 487619088. Int overflow wraps silently.
        return (((((((527 + this.framesBetweenReferences) * 31) + this.bytesBetweenReferences) * 31) + this.millisBetweenReferences) * 31) + Arrays.hashCode(this.bytesDeviations)) * 31 + Arrays.hashCode(this.millisDeviations);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must keep the read order of the Parcel constructor: the three ints first, then the
        // byte-deviation array, then the millisecond-deviation array.
        dest.writeInt(this.framesBetweenReferences);
        dest.writeInt(this.bytesBetweenReferences);
        dest.writeInt(this.millisBetweenReferences);
        dest.writeIntArray(this.bytesDeviations);
        dest.writeIntArray(this.millisDeviations);
    }
}
