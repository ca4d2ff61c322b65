package unnamed;

/** A menu option reported to a MenuActionListener. */
public final class MenuOption {
}
