/*
 * Lazily builds and caches one media-usage AudioAttributes value inside a holder, and adds capture
 * and spatialization settings only on platform levels that support them. A shared instance is
 * created when the class loads, and equals checks only the class, so any two instances compare
 * equal.
 */
package unnamed;

import android.media.AudioAttributes;

public final class AudioAttributesProvider {
    public AudioAttributesHolder cachedAttrs;

    public static final AudioAttributesProvider instance;

    public final AudioAttributesHolder getAudioAttributes() {
        AudioAttributesHolder holder = this.cachedAttrs;
        // Only the first call builds the holder; later calls return that same cached holder.
        if (holder == null) {
            holder = new AudioAttributesHolder();
            AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN).setFlags(0).setUsage(AudioAttributes.USAGE_MEDIA);
            int sdkInt = DeviceInfo.sdkInt;
            // These level checks keep the API 29 and API 32 builder options away from older
            // devices.
            if (sdkInt >= 29) {
                AudioAttributesApi29.apply(builder, AudioAttributes.ALLOW_CAPTURE_BY_ALL);
            }

            if (sdkInt >= 32) {
                AudioAttributesApi32.apply(builder, AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
            }

            holder.attributes = builder.build();
            this.cachedAttrs = holder;
        }

        return holder;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj == null || this.getClass() != obj.getClass() ? false : true);
    }

    static {
        instance = new AudioAttributesProvider();
        ListFactory.of(0, 1, 2, 3, 4);
    }

    @Override
    public final int hashCode() {
        // A constant hash agrees with equals, which treats every instance as equal.
        return 486_696_559;
    }
}
