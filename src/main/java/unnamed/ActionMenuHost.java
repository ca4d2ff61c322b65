package unnamed;

/** The menu item wrapper that owns an action provider's visibility handler. */
public final class ActionMenuHost {
}
