/*
 * An SQLiteOpenHelper for the local file verorder.db at schema version 1. onCreate runs only when
 * the database is first created and builds the single order table, whose verification status
 * column is 0 for new rows unless a value is given.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The purchase SDK's local order store: one row per order awaiting or past server verification. */
public final class OrderDbHelper extends SQLiteOpenHelper {
    public OrderDbHelper(Context context) {
        super(context, "verorder.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS makes the statement do nothing when the table is already present.
        db.execSQL("CREATE TABLE IF NOT EXISTS verorder_table (_id INTEGER PRIMARY KEY AUTOINCREMENT, __creattime INTEGER, "
                + "__orderid TEXT, __purchasetoken TEXT, __ver_status INTEGER DEFAULT 0, __state INTEGER, __skutype TEXT, "
                + "__purchaseState INTEGER, __purchase TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
