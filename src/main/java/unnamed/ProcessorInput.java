/*
 * Immutable bundle handed to processors; its three public final fields are set once and unchecked,
 * so nulls pass through.
 */
package unnamed;

import org.json.JSONObject;

/** What a processor works on: the response, its part for the format, and the format. */
public final class ProcessorInput {
    public final ResponseData response;
    public final JSONObject json;
    public final AdFormat format;

    public ProcessorInput(ResponseData response, JSONObject json, AdFormat format) {
        this.response = response;
        this.json = json;
        this.format = format;
    }
}
