package unnamed;

/** The asset pack library's log, under one tag per component. */
public final class PackLogger {
    public final String tag;

    public PackLogger(String tag) {
        this.tag = tag;
    }
}
