package unnamed;

/** The controller whose menu a MenuActionListener observes. */
public final class MenuVisibilityController {
}
