/*
 * Constructed with androidx.work's WorkDatabase_Impl and a kind byte.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

/** Inserts rows into one of the work database's tables, chosen by kind (3: Preference). */
public final class InsertAdapter {

    public InsertAdapter(WorkDatabase_Impl database, byte kind) {
    }
}
