// Stand-in for media3's PlayerView under the renamed members the build calls: H is a static
// constant slot, e(Bitmap) shows a bitmap as the view's artwork.
package androidx.media3.ui;

import android.graphics.Bitmap;

public class PlayerView {
    public static int H;

    public Bitmap artwork;

    public void e(Bitmap bitmap) {
        artwork = bitmap;
    }
}
