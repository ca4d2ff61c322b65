/*
 * Pairs an EditText with a ViewState built from that same EditText; both fields are typed as
 * Object.
 */
package unnamed;

import android.widget.EditText;

/** An EditText and its emoji processing state. */
public final class EditTextWrapper {
    public final Object editText;
    public final Object viewState;

    public EditTextWrapper(EditText editText) {
        this.editText = editText;
        this.viewState = new ViewState(editText);
    }
}
