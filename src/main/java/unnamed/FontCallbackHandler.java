/*
 * Handles font load results for two kinds of target chosen by type: 0 holds a Chip, and any other
 * value holds a TextMeasureHelper. For a Chip, a loaded font resets the chip's text and requests
 * layout and a redraw, while a failure is ignored. For the helper, a failure or an asynchronous
 * load marks the text width dirty. If the drawable behind the helper's reference still exists, it
 * is also told that the text size changed and is invalidated.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class FontCallbackHandler extends FontCallback {
    public final Object target;
    public final byte type;

    public FontCallbackHandler(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    // Unused no-op.
    private final void ignoreFailure(int reason) {
    }

    @Override
    public final void onFontFailed(int reason) {
        switch (this.type) {
            case 0:
                return;
            default:
                TextMeasureHelper helper = (TextMeasureHelper) this.target;
                helper.textWidthDirty = true;
                // The drawable is read from a reference and may be gone; then only the dirty flag
                // is set.
                ChipBackgroundDrawable drawable = helper.delegateReference.get();
                if (drawable != null) {
                    drawable.onTextSizeChange();
                    drawable.invalidateSelf();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onFontLoaded(Typeface typeface, boolean synchronous) {
        byte type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                Chip chip = (Chip) obj;
                ChipBackgroundDrawable chipDrawable = chip.chipDrawable;
                // Uses the drawable's text when it draws text itself, and otherwise sets the
                // chip's current text again.
                chip.setText(chipDrawable.shouldDrawText ? chipDrawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // A font delivered synchronously changes nothing here; only asynchronous loads
                // mark the width dirty.
                if (synchronous) {
                    return;
                }
                TextMeasureHelper helper = (TextMeasureHelper) obj;
                helper.textWidthDirty = true;
                ChipBackgroundDrawable drawable = helper.delegateReference.get();
                if (drawable != null) {
                    drawable.onTextSizeChange();
                    drawable.invalidateSelf();
                    return;
                }
                return;
        }
    }
}
