/*
 * Static helpers: a null check that throws NullPointerException with no message, and a theme
 * attribute read as a boolean.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

/** A crypto key: its parameters and secret material, from which a primitive is built. */
public abstract class CoroutineUtils {

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** The theme's boolean for attr, or defaultValue when the theme does not set it as a boolean. */
    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        // resolveRefs is true, so references are followed. Any other resolved type, such as an
        // integer, falls back to defaultValue.
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            // Any nonzero data counts as true.
            return value.data != 0;
        }
        return defaultValue;
    }
}
