/*
 * Static adapters that forward diagnostic events to a DiagnosticEventRecorder, using a defaults
 * bit mask to turn omitted value and tags into null. The remaining ad arguments are accepted and
 * ignored.
 */
package unnamed;

import java.util.Map;

/**
 * Example: defaults 6 (masks 2 and 4) sends a null value and null tags, while defaults 2 drops
 * only the value. A diagnostics object that is not a DiagnosticEventRecorder fails with
 * ClassCastException.
 */
public final class DiagnosticsHelper {
    private DiagnosticsHelper() {
    }

    /**
     * Sends type through diagnostics. defaults is the mask of arguments left out, counted from type
     * (bit 1 value, bit 2 tags, bits 3-7 the ad details); the ad details are not recorded.
     */
    @SuppressWarnings("unchecked")
    public static void sendDiagnosticEvent(Object diagnostics, DiagnosticEventType type, Double value, Map<String, String> tags,
            Object intTags, Object adObject, Object placementId, Object adType, Object extra, int defaults) {
        ((DiagnosticEventRecorder) diagnostics).send(type.name(), (defaults & 2) != 0 ? null : value, (defaults & 4) != 0 ? null : tags);
    }

    /** As sendDiagnosticEvent, for an event known by name (bit 0 of defaults is name). */
    public static void sendNamedEvent(Object diagnostics, String name, Double value, Map<String, String> tags,
            Object intTags, Object adObject, Object placementId, Object adType, int defaults) {
        ((DiagnosticEventRecorder) diagnostics).send(name, (defaults & 2) != 0 ? null : value, (defaults & 4) != 0 ? null : tags);
    }
}
