/*
 * Declares one method that hands a player the Surface to draw video on.
 */
package unnamed;

import android.view.Surface;

/** A player that draws video onto a Surface. */
public interface SurfacePlayer {
    void setVideoSurface(Surface surface);
}
