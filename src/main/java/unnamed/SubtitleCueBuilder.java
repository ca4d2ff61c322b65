/*
 * Holds mutable cue fields whose size defaults match SubtitleCue's unset sentinels; text starts
 * null.
 */
package unnamed;

/** A subtitle cue being built: its text, size type and size. */
public final class SubtitleCueBuilder {
    public CharSequence text;
    public int textSizeType = Integer.MIN_VALUE;
    public float textSize = -Float.MAX_VALUE;
}
