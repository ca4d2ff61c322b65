package unnamed;

/** The SDK's component container: its kept state and a counter that starts at 0. */
public final class AppComponent implements AppComponentHolder {
    public final AtomicCounterConfiguration counter = new AtomicCounterConfiguration(0);
    private final IdListMessage ids;

    public AppComponent(IdListMessage ids) {
        this.ids = ids;
    }

    public IdListMessage state() {
        return ids;
    }
}
