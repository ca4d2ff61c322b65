/*
 * Single callback that receives an Android MotionEvent.
 */
package unnamed;

import android.view.MotionEvent;

public interface AdTouchListener {
    void onTouchEvent(MotionEvent event);
}
