/*
 * Holds one immutable subtitle cue. The constructor copies its arguments into public final fields,
 * and readers take values straight from those fields. EMPTY is one shared cue with empty text and
 * every setting unset. Nothing is validated here, so any range checks fall to the code that reads
 * the fields.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

/** One subtitle cue: text or bitmap, and where and how it is shown. Unset values are -Float.MAX_VALUE or Integer.MIN_VALUE. */
public final class SubtitleCue {
    /**
     * EMPTY gives an opaque black window colour, 0xFF000000 (alpha FF), and zero shear. Every
     * other number is an unset sentinel, and both alignments and the bitmap are null.
     */
    public static final SubtitleCue EMPTY = new SubtitleCue("", null, null, null, -Float.MAX_VALUE, Integer.MIN_VALUE,
            Integer.MIN_VALUE, -Float.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE,
            -Float.MAX_VALUE, 0xFF000000, 0f, Integer.MIN_VALUE);

    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment multiRowAlignment;
    public final Bitmap bitmap;
    public final float line;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final int textSizeType;
    public final float textSize;
    public final float size;
    public final float bitmapHeight;
    public final int windowColor;
    public final float shearDegrees;
    public final int verticalType;

    /**
     * Arguments are stored as given, with no copying or checks. Text may be empty and bitmap null,
     * as in EMPTY.
     */
    public SubtitleCue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
            float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize,
            float size, float bitmapHeight, int windowColor, float shearDegrees, int verticalType) {
        this.text = text;
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColor = windowColor;
        this.shearDegrees = shearDegrees;
        this.verticalType = verticalType;
    }
}
