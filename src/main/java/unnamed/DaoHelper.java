/*
 * run compiles one INSERT OR REPLACE statement per call, binds the preference's key and long
 * value, executes it, and always closes it.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

import androidx.work.impl.WorkDatabase_Impl;

/** Inserts Preference rows into the database, replacing a row with the same key. */
public final class DaoHelper {
    public final byte kind;
    public final WorkDatabase_Impl database;

    public DaoHelper(WorkDatabase_Impl database, byte kind) {
        this.kind = kind;
        this.database = database;
    }

    public void run(PreferenceRow preference) {
        SQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)");
        try {
            // Null fields are bound as SQL NULL, because bindString rejects null and bindLong
            // would fail unboxing a null Long.
            if (preference.key == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, preference.key);
            }
            if (preference.longValue == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, preference.longValue);
            }
            statement.executeInsert();
        } finally {
            statement.close();
        }
    }
}
