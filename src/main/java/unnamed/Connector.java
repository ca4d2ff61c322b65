/*
 * Work performed for one target string, using a context.
 */
package unnamed;

import android.content.Context;

/** Does the work of a Worker thread for one target. */
public interface Connector {
    void connect(Context context, String target);
}
