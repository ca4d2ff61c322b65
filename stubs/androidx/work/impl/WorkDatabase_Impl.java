// Stand-in for WorkManager's Room database (androidx.work.impl.WorkDatabase_Impl): only the
// Preference table and the calls its DAOs make, over a plain SQLite file.
package androidx.work.impl;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.os.CancellationSignal;

import unnamed.SupportSQLiteQuery;
import unnamed.SupportSQLiteProgram;

public class WorkDatabase_Impl {
    private final SQLiteOpenHelper helper;

    public WorkDatabase_Impl(Context context) {
        helper = new SQLiteOpenHelper(context, "androidx.work.workdb", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
            }

            // Room's generated database runs its migrations on upgrade; this one does nothing
            // there.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Room's check against a coroutine transaction; this stand-in has none, so there is nothing to check. */
    public void assertNotSuspendingTransaction() {
    }

    /**
     * No main-thread check here, while Room's query throws when called on the main thread unless
     * main-thread queries were allowed.
     */
    public Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
        return helper.getWritableDatabase().rawQueryWithFactory((db, driver, table, program) -> {
            query.bindTo(new SupportSQLiteProgram() {
                public void k(int index) { program.bindNull(index); }
                public void e(int index, long value) { program.bindLong(index, value); }
                public void d(int index, double value) { program.bindDouble(index, value); }
                public void l(int index, String value) { program.bindString(index, value); }
                public void a(int index, byte[] value) { program.bindBlob(index, value); }
            });
            return new SQLiteCursor(driver, table, program);
        }, query.getSql(), null, null, signal);
    }

    public SQLiteStatement compileStatement(String sql) {
        return helper.getWritableDatabase().compileStatement(sql);
    }

    public void beginTransaction() {
        helper.getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        helper.getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        helper.getWritableDatabase().endTransaction();
    }
}
