/*
 * Mutable slot for an AudioAttributes instance, null until assigned.
 */
package unnamed;

import android.media.AudioAttributes;

/** Holds platform AudioAttributes once built. */
public final class AudioAttributesHolder {
    public AudioAttributes attributes;
}
