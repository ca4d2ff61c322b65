/*
 * When run, switches the drop-down's popup window, if there is one and it is showing, to not
 * needing the input method, then reapplies its layout.
 */
package unnamed;

import android.widget.PopupWindow;

/** Stops the popup from keeping room for the input method, so it can use the full height. */
public final class ResizePopupRunnable implements Runnable {
    private final DropDownPopup owner;

    public ResizePopupRunnable(DropDownPopup owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The popup is read when the task runs, so a popup that was dropped or replaced after
        // posting is handled; a missing or hidden popup is left alone.
        PopupWindow popup = owner.popup;
        if (popup != null && popup.isShowing()) {
            popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
            // PopupWindow applies an input method mode change to a showing window only on update
            // or on the next show, so update is needed here.
            popup.update();
        }
    }
}
