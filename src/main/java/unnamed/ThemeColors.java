/*
 * A static utility that resolves theme colour attributes to ARGB ints.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;

/** Colours read from the current theme. */
public final class ThemeColors {
    private ThemeColors() {
    }

    /**
     * The theme's colour for attr, following a colour resource reference; defaultValue when the
     * theme does not set attr.
     */
    public static int resolveColor(Context context, int attr, int defaultValue) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, resolveAttribute follows attribute references through to a final
        // value.
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultValue;
        }
        if (value.resourceId != 0) {
            // Context.getColor exists from API 23; older versions use the deprecated Resources
            // method.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? context.getColor(value.resourceId)
                    : context.getResources().getColor(value.resourceId);
        }
        // A literal colour such as #FF0000 in the theme has no resource id, so data holds the ARGB
        // value directly.
        return value.data;
    }
}
