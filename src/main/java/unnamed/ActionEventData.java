/*
 * Immutable holder pairing an event name with parameter descriptions. Each parameter carries
 * either its value directly or a path of class names and a relative flag that pick the view whose
 * text supplies it. Nothing here resolves paths, and the lists are stored as given, not copied.
 */
package unnamed;

import java.util.List;

/** A codeless event binding: the event's name and where each of its parameters comes from. */
public final class ActionEventData {
    public final String eventName;
    public final List<Parameter> parameters;

    public ActionEventData(String eventName, List<Parameter> parameters) {
        this.eventName = eventName;
        this.parameters = parameters;
    }

    /**
     * A parameter with a fixed value, or (when value is empty) the text of the view reached by path:
     * view class simple names walked down from the root view, or from the clicked view when relative.
     */
    public static final class Parameter {
        public final String name;
        public final String value;
        public final List<String> path;
        public final boolean relative;

        public Parameter(String name, String value, List<String> path, boolean relative) {
            this.name = name;
            this.value = value;
            this.path = path;
            this.relative = relative;
        }
    }
}
