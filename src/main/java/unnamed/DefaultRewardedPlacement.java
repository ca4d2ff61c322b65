/*
 * Request parameter that always writes the fixed placement "DefaultRewardedVideo" into a request
 * map; all instances are interchangeable.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class DefaultRewardedPlacement implements RequestParam {
    @Override
    public final void putPlacement(LinkedHashMap linkedHashMap) {
        linkedHashMap.put("placement", "DefaultRewardedVideo");
    }

    /**
     * Any two instances are equal, which is consistent with the constant hash code below.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof DefaultRewardedPlacement;
        }
    }

    @Override
    public final int hashCode() {
        return 1148498028;
    }

    @Override
    public final String toString() {
        return "Placement(value=DefaultRewardedVideo)";
    }
}
