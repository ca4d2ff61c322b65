/*
 * Turns a query cursor into a summary by kind. Only kind 5 is handled: rows are gathered per
 * source into droppedEvents, each source's list is then added to builder.sourceMetrics, and
 * builder.build gives the result. Any other kind throws.
 */
package unnamed;

import android.database.Cursor;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.ArrayList;
import java.util.Map;

/**
 * Reads a cursor into a result. Kind 5: rows (log_source, reason, events_dropped_count) of log_event_dropped,
 * grouped per log source into droppedEvents (source -> list of (DropReason, Long count)), then into the summary.
 */
public final class CursorHandler {
    public final Map droppedEvents;
    public final SummaryBuilder builder;
    public final byte kind;

    public CursorHandler(EventDatabase helper, Map droppedEvents, SummaryBuilder builder, byte kind) {
        this.droppedEvents = droppedEvents;
        this.builder = builder;
        this.kind = kind;
    }

    public final Object handle(Cursor cursor) {
        switch (kind) {
            case 5: {
                // Columns are read by index, so the query must return source, reason and count in
                // that order.
                while (cursor.moveToNext()) {
                    String logSource = cursor.getString(0);
                    DropReason reason = DropReason.forNumber(cursor.getInt(1));
                    long count = cursor.getLong(2);
                    // Rows that repeat a source append to that source's list. For example, two
                    // rows for source A give one map entry holding two (reason, count) pairs.
                    ArrayList drops = (ArrayList) droppedEvents.get(logSource);
                    if (drops == null) {
                        drops = new ArrayList();
                        droppedEvents.put(logSource, drops);
                    }
                    drops.add(new SimpleImmutableEntry(reason, count));
                }
                // Every entry already in droppedEvents is added, including any entries present
                // before this call.
                for (Object entry : droppedEvents.entrySet()) {
                    Map.Entry source = (Map.Entry) entry;
                    builder.sourceMetrics.add(new SimpleImmutableEntry(source.getKey(), source.getValue()));
                }
                return builder.build();
            }
            default:
                throw new IllegalStateException("No cursor handler of kind " + kind);
        }
    }
}
