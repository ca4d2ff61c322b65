/*
 * Gathers key-value parameters by passing a fresh HashMap to every handler in the set. Each of the
 * three methods asks for a different kind of data: general params, params for a view, or extras.
 * Every call returns a new map. The handlers run in the set's iteration order, so when two
 * handlers write the same key, the later one wins.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Set;

public final class ParamsCollector {
    public final Set handlers;
    public final Settings settings;

    public ParamsCollector(Settings settings, Set handlers) {
        this.handlers = handlers;
        this.settings = settings;
    }

    public final HashMap collectParams() {
        HashMap map = new HashMap();
        // The cast is unchecked, so an element that is not a ParamHandler throws
        // ClassCastException here.
        for (ParamHandler next : (Set<ParamHandler>) this.handlers) {
            next.addParams(map);
        }
        return map;
    }

    public final HashMap collectViewParams(Context context, View view) {
        HashMap map = new HashMap();
        for (ParamHandler next : (Set<ParamHandler>) this.handlers) {
            next.addViewParams(map, context, view);
        }
        return map;
    }

    public final HashMap collectExtras() {
        HashMap map = new HashMap();
        for (ParamHandler next : (Set<ParamHandler>) this.handlers) {
            next.addExtras(map);
        }
        return map;
    }
}
