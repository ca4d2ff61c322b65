/*
 * Immutable snapshot built from a TrackParametersBuilder. Overrides and disabled types are copied
 * into new collections, then wrapped read-only.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Track-selection parameters: the override per track group and the disabled track types. */
public final class TrackParameters {
    public final Map<TrackGroupInfo, TrackOverride> overrides;
    public final Set<Integer> disabledTrackTypes;

    public TrackParameters(TrackParametersBuilder builder) {
        // Because the builder's collections are copied first, later edits to the builder never
        // show up in this snapshot.
        this.overrides = Collections.unmodifiableMap(new HashMap<>(builder.overrides));
        this.disabledTrackTypes = Collections.unmodifiableSet(new HashSet<>(builder.disabledTrackTypes));
    }
}
