/*
 * Holds the SDK's shared state in one place: the id list handed in at construction, a
 * configuration swapped whole through a volatile field, the session reference with a supplier that
 * reads it, and the init-state and event flows. config() and settings() return the same field, so
 * readers see whichever configuration was stored last; the event flow has no buffer, so an emit
 * waits until each subscriber present takes it.
 */
package unnamed;

/** The SDK's component container: its kept state, the configuration in force and a counter that starts at 0. */
public final class AppComponent implements AppComponentHolder, ConfigurationRepository {
    /**
     * Public so other code can advance it; nothing in this class does.
     */
    public final AtomicCounterConfiguration counter = new AtomicCounterConfiguration(0);
    private final IdListMessage ids;
    /** Replaced when the remote configuration arrives; until then no request type is overridden and every setting is off. */
    public volatile SdkConfiguration settings = new SdkConfiguration(new RequestTypeOverrides(java.util.Collections.emptyList()),
            new ShowSettings(false), new FeatureSwitch(false), new TimeoutSettings(0), new BillingSettings(false), new ConfigFlags(false));
    /** This app session, begun when the component was made. */
    public final java.util.concurrent.atomic.AtomicReference<SessionInfo> sessionInfoSource =
        new java.util.concurrent.atomic.AtomicReference<>(new SessionInfo(System.currentTimeMillis(), System.currentTimeMillis()));
    /** A snapshot of the session as it is now. */
    public final CurrentValue sessionState = new CurrentValue(() -> new SessionSnapshot(sessionInfoSource.get()));

    /** The value kept for callers that wait on init; nothing stores one, so it stays empty. */
    private volatile String storedValue = "";

    /** The SDK's init state, as InitState.stateRef holds it. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> state = InitState.stateRef;
    /** Events for subscribers that are there when one is emitted. */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> events =
        kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    public AppComponent(IdListMessage ids) {
        this.ids = ids;
    }

    /**
     * Returns the id list passed to the constructor; the init state lives in the state field.
     */
    public IdListMessage state() {
        return ids;
    }

    public SdkConfiguration config() {
        return settings;
    }

    public SdkConfiguration settings() {
        return settings;
    }

    public ConfigFlags flags() {
        // Reads settings once, so the flags come from one configuration even if it is swapped
        // meanwhile.
        return settings.flags();
    }

    public String storedValue() {
        return storedValue;
    }
}
