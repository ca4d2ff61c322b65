package unnamed;

/**
 * An empty final class that declares no state or behavior.
 */
public final class ViewInspector {
}
