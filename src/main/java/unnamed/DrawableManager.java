/*
 * Process-wide singleton exposing a ResourceManager, which loads drawables through the given
 * Context and turns lookup failures into null unless the caller asks for the exception.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** The app's drawable loader. */
public final class DrawableManager {
    private static final DrawableManager INSTANCE = new DrawableManager();

    public final ResourceManager resourceManager = new ResourceManager();

    public static DrawableManager get() {
        return INSTANCE;
    }

    public static final class ResourceManager {
        /** The drawable resId names; when failIfNotKnown, an unknown id throws instead of giving null. */
        public Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
            try {
                return context.getDrawable(resId);
            } catch (RuntimeException e) {
                if (failIfNotKnown) {
                    throw e;
                }
                return null;
            }
        }
    }
}
