/*
 * Keeps the EditText and its EditorInfo next to the wrapped connection, which serves every call
 * unchanged.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/** The input connection of an emoji-enabled EditText; forwards every call to the original connection. */
public final class EmojiInputConnection extends InputConnectionWrapper {
    public final EditText editText;
    public final EditorInfo editorInfo;

    public EmojiInputConnection(EditorInfo editorInfo, InputConnection target, EditText editText) {
        // Passing false makes the wrapper immutable, so setTarget may not replace target
        // afterwards.
        super(target, false);
        this.editorInfo = editorInfo;
        this.editText = editText;
    }
}
