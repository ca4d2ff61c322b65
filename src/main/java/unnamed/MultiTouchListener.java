package unnamed;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.PopupWindow;

/**
 * Touch listener whose behaviour depends on {@code type}:
 * <ul>
 * <li>0: schedules or cancels the resize runnable of a {@link DropDownPopup}.</li>
 * <li>1: forwards events to a {@link GestureDetector} while the view is checked.</li>
 * <li>otherwise: records the touch on a {@link ClickableAdView} and performs a click.</li>
 * </ul>
 */
public final class MultiTouchListener implements View.OnTouchListener {
	public final byte type;
	public final Object target;

	public MultiTouchListener(Object target, byte type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		// Every branch except the gesture case returns false, so the event still reaches the
		// view's other handlers.
		switch (this.type) {
			case 0:
				DropDownPopup dropDown = (DropDownPopup) this.target;
				ResizePopupRunnable resizeRunnable = dropDown.resizeRunnable;
				Handler handler = dropDown.handler;
				PopupWindow popupWindow = dropDown.popup;
				int action = motionEvent.getAction();
				int x = (int) motionEvent.getX();
				int y = (int) motionEvent.getY();
				// Action 0 is a press inside the popup bounds, and it schedules the resize after
				// 250 ms. Action 1 cancels the resize, and other actions leave it alone.
				if (action == MotionEvent.ACTION_DOWN && popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popupWindow.getWidth() && y >= 0 && y < popupWindow.getHeight()) {
					handler.postDelayed(resizeRunnable, 250L);
					return false;
				} else if (action != MotionEvent.ACTION_UP) {
					return false;
				} else {
					handler.removeCallbacks(resizeRunnable);
					return false;
				}
			case 1:
				Checkable checkable = (Checkable) view;
				// Gestures are detected only while the view is checked, and that result is
				// returned.
				if (checkable.isChecked()) {
					return ((GestureDetector) this.target).onTouchEvent(motionEvent);
				}
				return false;
			default:
				ClickableAdView adView = (ClickableAdView) this.target;
				// A press event is stored only when the flag is on. Clicked is set and
				// performClick runs for every event type, not just presses.
				if (((Boolean) ClientSingletons.INSTANCE.flags.get(AdFlags.RECORD_TOUCH_EVENTS)).booleanValue() && motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
					adView.touchTracker.lastDownEvent = motionEvent;
				}
				adView.clickState.clicked = true;
				if (view == null) {
					return false;
				}
				view.performClick();
				return false;
		}
	}
}
