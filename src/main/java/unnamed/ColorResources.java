/*
 * Loads a color state list resource through the context, styled by the context's theme.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ColorResources {
    public static ColorStateList getColorStateList(Context context, int resId) {
        // Context.getColorStateList requires API level 23.
        return context.getColorStateList(resId);
    }
}
