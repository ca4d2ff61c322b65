/*
 * Per-EditText emoji state: enabled starts true and initCallback is attached later, while the
 * static register re-runs the text of a view after a successful load.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.widget.EditText;

/** Whether emoji processing is on for one EditText, and the callback that re-processes it once loading ends. */
public final class ViewState {
    public final EditText target;
    public boolean enabled = true;
    public InitCallback initCallback;

    public ViewState(EditText target) {
        this.target = target;
    }

    /**
     * Once loading succeeded, the text is run through the EditText's filters again, keeping the
     * selection; in any other state there is nothing to do yet.
     */
    public static void register(final EditText target, int loadState) {
        if (target == null) {
            return;
        }
        // Works only on a succeeded load and a view attached to a window; any other state, or a
        // detached view, leaves the text as it is.
        if (loadState == CallbackRegistry.LOAD_STATE_SUCCEEDED && target.isAttachedToWindow()) {
            Editable text = target.getEditableText();
            // The selection is read before replace, because replacing the whole text moves or
            // drops the cursor.
            int start = Selection.getSelectionStart(text);
            int end = Selection.getSelectionEnd(text);
            // Replacing the text with a copy of itself makes the Editable process every character
            // again.
            text.replace(0, text.length(), text.toString());
            // Restores only a range that still fits; e.g. with an old selection of 5..7 and text
            // now 6 long, end 7 is too large and no selection is set.
            if (start >= 0 && end >= 0 && end <= text.length()) {
                Selection.setSelection(text, start, end);
            }
        }
    }
}
