/*
 * Pairs a static DatabaseAdapter, built once when the class initializes, with per-object access to
 * a SQLiteOpenHelper.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A database holder. The static instance is the purchase SDK's order store: a DatabaseAdapter
 * whose opens of the order database (DatabaseAdapter.dbHelper) are counted. An instance holds an
 * event store's database, opened by its SQLiteOpenHelper.
 */
public final class DatabaseHelper {
    public static final DatabaseAdapter instance = new DatabaseAdapter(new AtomicInteger(), false, null, (byte) 0);

    private final SQLiteOpenHelper openHelper;

    public DatabaseHelper(SQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    public SQLiteDatabase getDatabase() {
        // getWritableDatabase opens or creates the database, running the helper's onCreate or
        // onUpgrade first when needed. It throws if the database cannot be opened for writing.
        return openHelper.getWritableDatabase();
    }
}
