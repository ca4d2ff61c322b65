// Stand-in for AndroidX CardView (its obfuscated internals): a frame whose content padding is the
// user padding (e) plus the shadow padding (d).
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    /** Shadow padding. */
    public final Rect d = new Rect();
    /** User content padding. */
    public final Rect e = new Rect();

    public CardView(Context context) {
        super(context);
    }

    /** Applies the padding to the card's frame. */
    public static void a(CardView cardView, int left, int top, int right, int bottom) {
        cardView.setPadding(left, top, right, bottom);
    }
}
