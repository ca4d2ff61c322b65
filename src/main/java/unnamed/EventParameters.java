/*
 * Carries a window index and an optional period, and separately builds an event's parameter Bundle
 * from view paths. build prefers a parameter's fixed value; otherwise it follows the parameter's
 * path of class simple names from the root or host view and takes that view's text.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/** Where media-source events come from: the window index and the period, null for the whole window. */
public final class EventParameters {
    public final int index;
    public final PeriodId periodId;

    public EventParameters(int index, PeriodId periodId) {
        this.index = index;
        this.periodId = periodId;
    }

    /** The parameters of a codeless event: fixed values, or the text of the views their paths reach. */
    public static Bundle build(ActionEventData eventData, View rootView, View hostView) {
        Bundle parameters = new Bundle();
        for (ActionEventData.Parameter parameter : eventData.parameters) {
            if (parameter.value != null && parameter.value.length() > 0) {
                parameters.putString(parameter.name, parameter.value);
            } else if (parameter.path != null && !parameter.path.isEmpty()) {
                View view = findByPath(parameter.relative ? hostView : rootView, parameter.path, 0);
                if (view instanceof TextView) {
                    String text = ((TextView) view).getText().toString();
                    // Empty text is skipped, so the parameter is left out instead of being set to
                    // an empty string.
                    if (text.length() > 0) {
                        parameters.putString(parameter.name, text);
                    }
                }
            }
        }
        return parameters;
    }

    private static View findByPath(View view, List<String> path, int depth) {
        // Stops on a null view or once every path step is used, so an empty path returns the
        // starting view itself.
        if (view == null || depth == path.size()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Takes the first child whose simple class name matches and never tries later
                // siblings, even when that branch fails; for example, a path of LinearLayout then
                // TextView searches only under the first LinearLayout child.
                if (child.getClass().getSimpleName().equals(path.get(depth))) {
                    return findByPath(child, path, depth + 1);
                }
            }
        }
        return null;
    }
}
