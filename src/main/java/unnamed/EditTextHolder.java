/*
 * Per-EditText holder that creates its own EditTextWrapper at construction and keeps it typed as
 * Object.
 */
package unnamed;

import android.widget.EditText;

/** The emoji helper's per-EditText part. */
public final class EditTextHolder {
    public final Object wrapper;

    public EditTextHolder(EditText editText) {
        this.wrapper = new EditTextWrapper(editText);
    }
}
