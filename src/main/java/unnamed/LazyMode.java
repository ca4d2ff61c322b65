package unnamed;

/** How a lazy value guards its initialization; NONE: not at all, for use on one thread. */
public enum LazyMode {
    NONE
}
