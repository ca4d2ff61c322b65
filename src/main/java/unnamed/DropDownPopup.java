/*
 * Holds a popup, a main-thread Handler, and one reusable resize runnable that refers back to this
 * object.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

/**
 * A drop-down list popup. A press inside it schedules resizeRunnable, which lets the list grow over
 * the soft keyboard.
 */
public final class DropDownPopup {
    public final PopupWindow popup;
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread built this
     * object.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ResizePopupRunnable resizeRunnable = new ResizePopupRunnable(this);

    public DropDownPopup(PopupWindow popup) {
        this.popup = popup;
    }
}
