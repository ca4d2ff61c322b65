/*
 * Converts dp to pixels; the cast truncates, so 3 dp at density 2.625 gives 7 px.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

/** Screen unit conversion. */
public final class DisplayUtils {
    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
