/*
 * Ties a settings list to one PlayerControls and a kind byte. Both owner and controlView reference
 * the same controls passed to the constructor.
 */
package unnamed;

/** The settings list of tracks of one type. Kind 0 also shows the chosen track in the settings list. */
public final class TrackAdapter {
    public final byte kind;
    public final PlayerControls owner;
    public final PlayerControls controlView;

    public TrackAdapter(PlayerControls controls, byte kind) {
        this.kind = kind;
        this.owner = controls;
        this.controlView = controls;
    }
}
