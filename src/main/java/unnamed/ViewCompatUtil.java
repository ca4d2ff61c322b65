/*
 * Returns true only when the view resolves its layout direction to right-to-left.
 */
package unnamed;

import android.view.View;

public final class ViewCompatUtil {
    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
