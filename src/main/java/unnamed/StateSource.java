package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The Unity Ads SDK's init state. */
public final class StateSource {
    private final AtomicReference<InitStatus> state = new AtomicReference<>(InitStatus.NOT_INITIALIZED);

    public InitStatus current() {
        return state.get();
    }
}
