/*
 * Keeps the API 32 call in its own class. Callers must check the SDK level before calling apply.
 */
package unnamed;

import android.media.AudioAttributes;

/** AudioAttributes calls that need API 32. */
public final class AudioAttributesApi32 {
    public static void apply(AudioAttributes.Builder builder, int spatializationBehavior) {
        builder.setSpatializationBehavior(spatializationBehavior);
    }
}
