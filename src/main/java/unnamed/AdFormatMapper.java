package unnamed;

import com.unity3d.ads.AdFormat;

public final class AdFormatMapper {
    private AdFormatMapper() {
    }

    /** The request's format for the app's format of the same name. */
    public static AdFormat2 toProto(AdFormat format) {
        return AdFormat2.valueOf("AD_FORMAT_" + format.name());
    }
}
