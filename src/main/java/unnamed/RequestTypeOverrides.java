/*
 * Holds a configuration's overrides as the list it was given. The reference is stored without a
 * copy, so later changes to that list show here.
 */
package unnamed;

import java.util.List;

/** The request-type overrides of a configuration, in the order they were given. */
public final class RequestTypeOverrides {
    public final List<RequestTypeOverride> entries;

    public RequestTypeOverrides(List<RequestTypeOverride> entries) {
        this.entries = entries;
    }
}
