package unnamed;

/** The SDK's component container: its kept state and a counter that starts at 0. */
public final class AppComponent implements AppComponentHolder {
    public final AtomicCounterConfiguration counter = new AtomicCounterConfiguration(0);
    private final IdListMessage ids;
    /** Replaced when the remote configuration arrives; player recovery stays off until then. */
    public volatile AdsSettings settings = new AdsSettings(new FeatureSwitch(false), new TimeoutSettings(0));
    /** This app session, begun when the component was made. */
    public final java.util.concurrent.atomic.AtomicReference<SessionInfo> sessionInfoSource =
        new java.util.concurrent.atomic.AtomicReference<>(new SessionInfo(System.currentTimeMillis(), System.currentTimeMillis()));
    /** A snapshot of the session as it is now. */
    public final CurrentValue sessionState = new CurrentValue(() -> new SessionSnapshot(sessionInfoSource.get()));

    /** The value kept for callers that wait on init; nothing in the files stores one, so it stays empty. */
    private volatile String storedValue = "";

    /** The SDK's init state, as InitState.stateRef holds it. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> state = InitState.stateRef;
    /** Events for subscribers that are there when one is emitted. */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> events =
        kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    public AppComponent(IdListMessage ids) {
        this.ids = ids;
    }

    public IdListMessage state() {
        return ids;
    }

    public AdsSettings config() {
        return settings;
    }

    public AdsSettings settings() {
        return settings;
    }

    public String storedValue() {
        return storedValue;
    }
}
