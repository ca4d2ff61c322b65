/*
 * A single-method callback that takes a View and an InsetsSnapshot and returns an InsetsSnapshot.
 */
package unnamed;

import android.view.View;

public interface InsetsListener {
    InsetsSnapshot applyInsets(View view, InsetsSnapshot insets);
}
