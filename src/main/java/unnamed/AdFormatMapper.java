/*
 * Maps the Unity ads format enum to the request's AdUnitFormat.
 */
package unnamed;

import com.unity3d.ads.AdFormat;

public final class AdFormatMapper {
    private AdFormatMapper() {
    }

    /** The request's format for the app's format of the same name. */
    public static AdUnitFormat toProto(AdFormat format) {
        // A format named BANNER looks up AD_FORMAT_BANNER. A name with no matching constant throws
        // IllegalArgumentException, and a null format throws NullPointerException.
        return AdUnitFormat.valueOf("AD_FORMAT_" + format.name());
    }
}
