/*
 * layout raises the size to at least minWidth and minHeight and never lowers it; e.g. width 80
 * with minWidth 100 becomes 100.
 */
package unnamed;

/** The root widget of a constraint layout; its size never goes below the minimum. */
public final class WidgetContainer extends Widget {
    public int minWidth;
    public int minHeight;

    public void layout() {
        setWidth(Math.max(getWidth(), minWidth));
        setHeight(Math.max(getHeight(), minHeight));
    }
}
