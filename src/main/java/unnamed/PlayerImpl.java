/*
 * Holds the player's available commands in a thread-safe set and its track-selection parameters in
 * a volatile field.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The media player's command and track-selection state. */
public final class PlayerImpl implements PlayerHandle {
    public final Set<Integer> availableCommands = new CopyOnWriteArraySet<>();
    /**
     * volatile makes a value set on one thread visible to readers on others; this class replaces
     * the object whole and never mutates it.
     */
    private volatile TrackParameters trackSelectionParameters = new TrackParameters(new TrackParametersBuilder());

    public boolean isCommandAvailable(int command) {
        // Example: with commands {1, 5} present, 5 is available and 3 is not; the int is boxed and
        // compared by value.
        return availableCommands.contains(command);
    }

    public TrackParameters getTrackSelectionParameters() {
        return trackSelectionParameters;
    }

    public void setTrackSelectionParameters(TrackParameters parameters) {
        trackSelectionParameters = parameters;
    }
}
