/*
 * One-method interface; value and tags may be null, as DiagnosticsHelper passes them.
 */
package unnamed;

import java.util.Map;

/** Records a diagnostic event (name, optional value, tags) for upload. */
public interface DiagnosticEventRecorder {
    void send(String event, Double value, Map<String, String> tags);
}
