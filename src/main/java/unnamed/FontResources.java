/*
 * Resolves a font resource to a Typeface. loadFont fills value with the resource data, loads the
 * font and restyles it when the style differs. It then reports to the optional callback and
 * returns the typeface or null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

/** Loads font resources. */
public final class FontResources {
    /**
     * A per-thread TypedValue slot, so threads never share one mutable instance.
     */
    public static final ThreadLocal<TypedValue> TYPED_VALUE_CACHE = new ThreadLocal<>();

    /**
     * The font resId names in style (a Typeface style); value receives the resource's data. The
     * callback, when given, hears the outcome; with failIfNotFound a missing font throws.
     */
    public static Typeface loadFont(Context context, int resId, TypedValue value, int style, FontCallback callback,
                                    boolean failIfNotFound, boolean synchronous) {
        // This call sits outside the try, so an unknown resId throws here whatever failIfNotFound
        // says.
        context.getResources().getValue(resId, value, true);
        Typeface typeface;
        try {
            typeface = context.getResources().getFont(resId);
        } catch (RuntimeException e) {
            if (failIfNotFound) {
                throw e;
            }
            typeface = null;
        }
        // A style mismatch builds a derived typeface; for example, Typeface.BOLD on a regular font
        // gives a bold variant, while an equal style keeps the loaded one.
        if (typeface != null && style != typeface.getStyle()) {
            typeface = Typeface.create(typeface, style);
        }
        if (callback != null) {
            if (typeface != null) {
                callback.onFontLoaded(typeface, synchronous);
            } else {
                // Reached only when getFont threw and failIfNotFound was false.
                callback.onFontFailed(-3);
            }
        }
        return typeface;
    }
}
