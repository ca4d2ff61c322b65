/*
 * Holds the drawable only weakly, so it can be collected; readers must check get() for null.
 */
package unnamed;

import java.lang.ref.WeakReference;

/** Measures a drawable's text; textWidthDirty marks the cached width stale. */
public final class TextMeasureHelper {
    /**
     * Starts true, so no cached width counts as valid before the first measure.
     */
    public boolean textWidthDirty = true;
    public final WeakReference<ChipBackgroundDrawable> delegateReference;

    public TextMeasureHelper(ChipBackgroundDrawable delegate) {
        this.delegateReference = new WeakReference<>(delegate);
    }
}
