/*
 * Contract for contributors that each add their own entries to maps they are passed: plain
 * parameters, view-based parameters and extras.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Map;

/** Adds its own entries to a shared parameter map (see ParamsCollector). */
public interface ParamHandler {
    void addParams(Map params);

    void addViewParams(Map params, Context context, View view);

    void addExtras(Map extras);
}
