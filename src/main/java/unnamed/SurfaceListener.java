/*
 * Wraps one SurfacePlayer in a final field; SurfaceTextureHolder keeps these in its listener list.
 */
package unnamed;

/** A player attached to a SurfaceTextureHolder. */
public final class SurfaceListener {
    public final SurfacePlayer player;

    public SurfaceListener(SurfacePlayer player) {
        this.player = player;
    }
}
