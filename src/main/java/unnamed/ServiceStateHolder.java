/*
 * Holds a flow of Booleans given at construction; readers get the values by collecting that flow.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

/** A service with its readiness as a flow of Booleans. */
public final class ServiceStateHolder {
    public final Flow<Boolean> state;

    public ServiceStateHolder(Flow<Boolean> state) {
        this.state = state;
    }
}
