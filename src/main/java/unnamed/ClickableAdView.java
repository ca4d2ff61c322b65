/*
 * Groups two small mutable holders: one for the last press event and one for the clicked flag.
 * Both start at their default values.
 */
package unnamed;

import android.view.MotionEvent;

/** An ad view's click state: the last press it saw and whether it was clicked. */
public final class ClickableAdView {
    public final TouchTracker touchTracker = new TouchTracker();
    public final ClickState clickState = new ClickState();

    public static final class TouchTracker {
        public MotionEvent lastDownEvent;
    }

    public static final class ClickState {
        public boolean clicked;
    }
}
