/*
 * A plain mutable record of a widget's layout data; width and height are private behind accessors,
 * so subclasses such as WidgetContainer change them only through the setters.
 */
package unnamed;

/** A constraint-layout widget: its size, how each dimension is set (3: match constraint) and its baseline. */
public class Widget {
    /**
     * Two entries, one per dimension, both starting at 0.
     */
    public final int[] dimensionBehaviors = new int[2];
    public final int[] matchConstraintDefaults = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int baselineDistance;
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
