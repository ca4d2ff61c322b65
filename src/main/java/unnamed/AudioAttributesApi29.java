/*
 * Keeps the API 29 call in its own class. Callers must check the SDK level before calling apply.
 */
package unnamed;

import android.media.AudioAttributes;

/** AudioAttributes calls that need API 29. */
public final class AudioAttributesApi29 {
    public static void apply(AudioAttributes.Builder builder, int allowedCapturePolicy) {
        builder.setAllowedCapturePolicy(allowedCapturePolicy);
    }
}
