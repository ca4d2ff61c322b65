/*
 * Keeps the three JSON parts of an earlier gateway response in mutable fields so later requests
 * can send them back. Each field is null until it is set.
 */
package unnamed;

import org.json.JSONObject;

/** Data the gateway handed back with an earlier response, to be returned with later requests. */
public final class ResponseData extends AdRequestMessage {
    /** The response's parts for the primary, secondary and tertiary ad formats. */
    public JSONObject jsonOne;
    public JSONObject jsonTwo;
    public JSONObject jsonThree;
}
