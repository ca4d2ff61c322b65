/*
 * Single lookup from a class name and adapter JSON to an AdapterEntry.
 */
package unnamed;

import org.json.JSONObject;

/** Gives the mediation adapter entry for an adapter class name. */
public interface AdapterProvider {
    AdapterEntry loadAdapter(String className, JSONObject adapterData);
}
