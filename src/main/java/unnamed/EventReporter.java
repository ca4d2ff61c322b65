/*
 * Callback contract for reporting single events, batches with JSON payloads and extras, and
 * failures, each with a timestamp, code and message.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;

public interface EventReporter {
   void reportEvent(ReportedEvent event, long timestamp, int code, String message);

   void reportBatch(ArrayList items, String source, ReportContext context, JSONObject payload, JSONObject extras, int count, long timestamp, int code, String message);

   void reportFailure(int code, String message, int status, String detail, long timestamp);
}
