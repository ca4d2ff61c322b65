/*
 * Creates and opens a version-1 SQLite database with an events table and a table of drop counts
 * keyed by log source and reason. recordDroppedEvents adds to a count by updating the matching row
 * and inserts a row only when none matched. readCursor lets callers read a query result while the
 * cursor gets closed on every path.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

/** The event store: queued events and the per-source counts of dropped events. */
public final class EventDatabase extends SQLiteOpenHelper {
    public final WallClock wallClock;
    public final EventStoreConfig config;

    public EventDatabase(Context context, String name, WallClock wallClock, EventStoreConfig config) {
        // Passing null uses the default cursor factory, and 1 is the schema version that onUpgrade
        // is compared against.
        super(context, name, null, 1);
        this.wallClock = wallClock;
        this.config = config;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL)");
        // The composite key allows only one row per (source, reason) pair, so a second insert for
        // the same pair fails instead of creating a duplicate.
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, "
                + "events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /** Hands the cursor to the handler and always closes it. */
    public static Object readCursor(Cursor cursor, CursorHandler handler) {
        try {
            return handler.handle(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Adds count to the drops recorded for (logSource, reason). Runs in the caller's transaction, if any. */
    public final void recordDroppedEvents(int count, DropReason reason, String logSource) {
        SQLiteDatabase db = getDatabase();
        SQLiteStatement update = db.compileStatement(
                "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?");
        try {
            update.bindLong(1, count);
            update.bindString(2, logSource);
            update.bindLong(3, reason.number);
            // A positive count means the row existed and was incremented; for example, 5 dropped
            // plus 3 makes 8, and no insert follows.
            if (update.executeUpdateDelete() > 0) {
                return;
            }
        } finally {
            update.close();
        }
        // This is reached only when no row matched, and the new row starts at count.
        ContentValues values = new ContentValues();
        values.put("log_source", logSource);
        values.put("reason", reason.number);
        values.put("events_dropped_count", count);
        db.insert("log_event_dropped", null, values);
    }
}
