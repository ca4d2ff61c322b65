/*
 * A mutable request-and-result record passed to WidgetMeasurer: the behavior, dimension and flag
 * fields state the request, and the measured fields carry the answer back.
 */
package unnamed;

/** What is asked of a widget measurement and what it gave. */
public final class WidgetMeasure {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public boolean needsSolverPass;
    public boolean useCurrentDimensions;
    public int measuredWidth;
    public int measuredHeight;
    public boolean measuredHasBaseline;
    public int measuredBaseline;
}
