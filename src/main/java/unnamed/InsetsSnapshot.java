package unnamed;

/**
 * The window insets handed to a view's insets listener.
 */
public class InsetsSnapshot {
}
