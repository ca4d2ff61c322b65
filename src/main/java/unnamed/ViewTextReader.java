/*
 * Turns a TextView's text into a String, treating a null CharSequence as the empty string.
 */
package unnamed;

import android.widget.TextView;

public final class ViewTextReader {
    /** The view's text, empty when it has none. */
    public static String readText(TextView view) {
        CharSequence text = view.getText();
        return text == null ? "" : text.toString();
    }
}
