package unnamed;

/** The display bus (DisplayEvents.flow) under its short name. */
public final class td {
    public static final DisplayEvents r = DisplayEvents.flow;

    private td() {
    }
}
