/*
 * Chooses, per call, whether a frame-synced resize is possible; every path that returns runs
 * invalidate exactly once.
 */
package unnamed;

import android.os.Build;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

/**
 * Keeps a video SurfaceView's resize in step with its window's next frame. On Android 14 and up,
 * attach joins the view's window to a sync group, runs invalidate and applies an empty transaction
 * on the next draw; the group is kept in syncGroup. On older versions, or when the view is not attached to a window, only invalidate runs.
 */
public final class SurfaceHelper {
    public SurfaceSyncGroup syncGroup;

    public void attach(SurfaceView surfaceView, Runnable invalidate) {
        // SurfaceSyncGroup needs API level 34, so older versions just invalidate.
        if (Build.VERSION.SDK_INT < 34) {
            invalidate.run();
            return;
        }
        AttachedSurfaceControl root = surfaceView.getRootSurfaceControl();
        if (root == null) {
            invalidate.run();
            return;
        }
        SurfaceSyncGroup group = new SurfaceSyncGroup("video-surface-sync");
        // When add returns false, this throws before invalidate runs, so the caller's invalidate
        // is skipped and syncGroup keeps its earlier value.
        if (!group.add(root, () -> { })) {
            throw new IllegalStateException("surface already in a sync group");
        }
        syncGroup = group;
        invalidate.run();
        // The empty transaction is applied with the next drawn frame, tying the group to the draw
        // that invalidate requested.
        root.applyTransactionOnDraw(new SurfaceControl.Transaction());
    }
}
