/*
 * Abstract Parcelable base; subclasses implement writeToParcel and describeContents, while id is
 * fixed at construction.
 */
package unnamed;

import android.os.Parcelable;

/** A metadata frame (ID3-style) with its four-letter frame id. */
public abstract class MetadataFrame implements Parcelable {
    public final String id;

    public MetadataFrame(String id) {
        this.id = id;
    }
}
