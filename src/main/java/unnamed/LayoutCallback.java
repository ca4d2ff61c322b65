/*
 * Receives the bounds and state of the tab's activity layout, plus extras.
 */
package unnamed;

import android.os.Bundle;

/** Custom-tabs callback told where the tab's activity was laid out. */
public interface LayoutCallback {
    void onActivityLayout(int left, int top, int right, int bottom, int state, Bundle extras);
}
