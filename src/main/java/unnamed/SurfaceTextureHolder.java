/*
 * Shares one mutable texture and surface pair with a copy-on-write list that can be iterated while
 * other threads add or remove.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

/** The current video SurfaceTexture, its Surface, and the players drawing onto it. */
public final class SurfaceTextureHolder {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    /**
     * Typed as Object, so callers must cast it to the list before use.
     */
    public final Object listeners = new CopyOnWriteArrayList<SurfaceListener>();
}
