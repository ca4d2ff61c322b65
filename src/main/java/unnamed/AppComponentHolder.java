package unnamed;

/** The SDK's component container, as its users hold it. */
public interface AppComponentHolder {
}
