/*
 * Runs one of two maintenance jobs on the event database, each inside its own SQLite transaction.
 * Type 0 reads the dropped-event counts into a summary. Any other type purges events older than
 * the configured maximum age, recording how many events each transport lost before deleting them.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * {@link GuardedTask} that runs queries on an {@link EventDatabase} inside a transaction.
 */
public final class LogEventDatabaseTask implements GuardedTask {
  /**
   * 0 selects the dropped-events summary; any other value selects the purge.
   */
  public final byte type;
  public final EventDatabase databaseHelper;


public LogEventDatabaseTask(EventDatabase databaseHelper, byte type) {
    super();
    this.type = type;
    this.databaseHelper = databaseHelper;
}

  @Override
  public final Object execute() {
    switch (type) {
      case 0: {
        EventDatabase helper = this.databaseHelper;
        int defaultId = DroppedEventsSummary.DEFAULT_ID;
        // The builder starts with no time window, no totals, an empty namespace and an empty
        // metric list, and the cursor handler fills it from the rows.
        SummaryBuilder builder = new SummaryBuilder((byte) 2, false);
        builder.timeWindow = null;
        builder.sourceMetrics = new ArrayList<>();
        builder.totals = null;
        builder.namespace = "";
        HashMap droppedEvents = new HashMap<>();
        SQLiteDatabase database = helper.getDatabase();
        database.beginTransaction();
        DroppedEventsSummary summary;
        try {
          // The cursor handler receives the helper, the map and the builder; the cast relies on
          // readCursor returning a DroppedEventsSummary.
          summary = (DroppedEventsSummary) EventDatabase.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new CursorHandler(helper, droppedEvents, builder, (byte) 5));
          database.setTransactionSuccessful();
        } finally {
          // Ending in finally commits only if setTransactionSuccessful was reached, so an
          // exception rolls the transaction back.
          database.endTransaction();
        }
        return summary;
      }
      default: {
        EventDatabase helper = this.databaseHelper;
        // Example: a clock reading of 1,000,000 ms and a maximum age of 600,000 ms give a cutoff
        // of 400,000, so only events stamped before 400,000 are counted and deleted.
        long cutoff = helper.wallClock.getTime() - helper.config.maxEventAgeMs;
        int deleted;
        SQLiteDatabase database = helper.getDatabase();
        database.beginTransaction();

        try {
          String cutoffValue = String.valueOf(cutoff);
          String[] args = new String[]{cutoffValue};
          Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);

          try {
            while (cursor.moveToNext()) {
              int count = cursor.getInt(0);
              String transportName = cursor.getString(1);
              // Each transport's count is recorded as dropped for being too old before its rows
              // are removed.
              helper.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, transportName);
            }
          } finally {
            cursor.close();
          }

          // Uses the same cutoff argument as the count, inside the same transaction, so the
          // recorded counts match the rows removed.
          deleted = database.delete("events", "timestamp_ms < ?", args);
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
        }

        // The number of deleted rows, boxed as the task result.
        return deleted;
      }
    }
  }
}
