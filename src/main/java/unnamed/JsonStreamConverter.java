/*
 * Converts a JSON object into a request body object for sending.
 */
package unnamed;

import org.json.JSONObject;

/** Turns a JSON object into a request body. */
public interface JsonStreamConverter {
    Object convert(JSONObject json);
}
