// Stand-in for media3's PlayerView under the renamed member the build calls: e(Bitmap) shows a
// bitmap as the view's artwork.
package androidx.media3.ui;

import android.graphics.Bitmap;

/**
 * Unlike media3's PlayerView, which is a FrameLayout, this is no View at all.
 */
public class PlayerView {
    public Bitmap artwork;

    public void e(Bitmap bitmap) {
        artwork = bitmap;
    }
}
