/*
 * Results come back through the WidgetMeasure argument, since the method returns nothing.
 */
package unnamed;

/** Measures a widget's view. */
public interface WidgetMeasurer {
    void measure(Widget widget, WidgetMeasure measure);
}
