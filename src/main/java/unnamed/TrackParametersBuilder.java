/*
 * Mutable staging area for track-selection parameters. Start it empty or from an existing
 * TrackParameters, edit it, then pass it to the TrackParameters constructor.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class TrackParametersBuilder {
    public final HashMap<TrackGroupInfo, TrackOverride> overrides = new HashMap<>();
    public final HashSet<Integer> disabledTrackTypes = new HashSet<>();

    public TrackParametersBuilder() {
    }

    public TrackParametersBuilder(TrackParameters parameters) {
        overrides.putAll(parameters.overrides);
        disabledTrackTypes.addAll(parameters.disabledTrackTypes);
    }

    public void clearOverridesOfType(int type) {
        // Removes every override whose group has this type. If no entry matches, the map is
        // unchanged.
        overrides.values().removeIf(override -> override.group.type == type);
    }

    public void enableTrackType(int type) {
        disabledTrackTypes.remove(type);
    }
}
