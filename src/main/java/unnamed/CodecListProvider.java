/*
 * Lets codec selection walk the platform codec list by index and ask which secure-decoder and
 * feature rules apply to each codec.
 */
package unnamed;

import android.media.MediaCodecInfo;

/** The platform codec list, and which codec features it treats as supported or required. */
public interface CodecListProvider {
    int getCodecCount();

    /**
     * index runs from 0 to getCodecCount() minus one.
     */
    MediaCodecInfo getCodecInfoAt(int index);

    boolean secureDecodersExplicit();

    boolean secureDecoderForced(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean requiresFeature(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
