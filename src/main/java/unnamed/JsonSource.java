/*
 * Builds a JSON object for the given Android context.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** Supplies a JSON object for a context. */
public interface JsonSource {
    JSONObject buildEmptyJson(Context context);
}
