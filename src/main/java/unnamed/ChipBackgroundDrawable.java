/*
 * Extends Drawable with text fields and a relayout hook. Draw, setAlpha and setColorFilter change
 * nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

/** A chip's drawable. Its size follows its text, so a text size change asks the host view for a new layout. */
public final class ChipBackgroundDrawable extends Drawable {
    public boolean shouldDrawText;
    public CharSequence text;

    public void onTextSizeChange() {
        // A callback that is not a View, or no callback at all, gets no relayout request.
        Drawable.Callback callback = getCallback();
        if (callback instanceof View) {
            ((View) callback).requestLayout();
        }
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Reporting translucent keeps the framework from treating this drawable as opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
