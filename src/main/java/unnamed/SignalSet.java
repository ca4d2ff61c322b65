/*
 * A SignalSetBase over the given keys that sets SignalFlags.DEFAULT_FLAG whenever it receives a
 * signal.
 */
package unnamed;

import java.util.Set;

public final class SignalSet extends SignalSetBase implements SignalListener {
    @Override
    public final void onSignal() {
        this.setFlag(SignalFlags.DEFAULT_FLAG);
    }

    public SignalSet(Set keys) {
        super(keys);
    }
}
