package unnamed;

/** A subtitle cue being built: its text (a), size type (j) and size (k). */
public final class es0 {
    public CharSequence a;
    public int j = Integer.MIN_VALUE;
    public float k = -Float.MAX_VALUE;
}
