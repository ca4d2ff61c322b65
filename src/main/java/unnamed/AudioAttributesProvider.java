package unnamed;

import android.media.AudioAttributes;

public final class AudioAttributesProvider {
    public AudioAttributesHolder cachedAttrs;

    public static final AudioAttributesProvider instance;

    public final AudioAttributesHolder getAudioAttributes() {
        AudioAttributesHolder holder = this.cachedAttrs;
        if (holder == null) {
            holder = new AudioAttributesHolder();
            AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1);
            int sdkInt = DeviceInfo.sdkInt;
            if (sdkInt >= 29) {
                AudioAttributesApi29.apply(builder, 1);
            }

            if (sdkInt >= 32) {
                AudioAttributesApi32.apply(builder, 0);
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
        return 486_696_559;
    }
}
