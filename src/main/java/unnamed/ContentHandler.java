/*
 * Implementers give their config and raw JSON and are called when data is ready and for each
 * stream packet.
 */
package unnamed;

import org.json.JSONObject;

/** Ad content: its JSON, the data and the stream packets it reads. */
public interface ContentHandler {
    JSONObject getConfigJson();

    JSONObject getRawJson();

    void onDataReady(DataSink sink, DataSpec spec, DataReader reader);

    void onPacket(TsPacket packet);
}
