/*
 * Reusable SQLite query that stores typed arguments in parallel arrays indexed from 1, and later
 * replays them onto a program in bindTo. Instances are drawn from and returned to a shared TreeMap
 * pool. The usual order is obtain, then bind each index, then bindTo, then release.
 */
package unnamed;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class PooledBindings implements SupportSQLiteQuery, Closeable {
    /**
     * The pool is shared by all threads, and every read or write locks on the map itself.
     */
    public static final TreeMap POOL = new TreeMap();
    public final double[] doubleArgs;
    public int argCount;
    public final long[] longArgs;
    public volatile String sql;
    public final String[] stringArgs;
    public final byte[][] blobArgs;
    public final int[] bindingTypes;
    public final boolean pooledFlag;

    public PooledBindings(int maxBindings) {
        pooledFlag = maxBindings != 0;
        // Indexes are 1-based, so slot 0 is unused. With maxBindings 3, each array has length 4
        // and holds indexes 1 to 3.
        int capacity = maxBindings + 1;
        bindingTypes = new int[capacity];
        longArgs = new long[capacity];
        doubleArgs = new double[capacity];
        stringArgs = new String[capacity];
        blobArgs = new byte[capacity][];
    }

    public static PooledBindings obtain(int maxBindings, String sql) {
        Map.Entry entry;
        TreeMap treeMap = POOL;
        synchronized (treeMap) {
            // This picks the entry with the smallest key at or above maxBindings and removes it so
            // no other caller gets the same instance. For example, with keys {0, 1}, a request for
            // 1 takes key 1, while a request for 2 finds nothing and allocates.
            entry = treeMap.ceilingEntry(maxBindings);
            if (entry != null) {
                treeMap.remove(entry.getKey());
                PooledBindings value = (PooledBindings) entry.getValue();
                value.sql = sql;
                // Type codes from an earlier use are not reset, so every index up to argCount
                // should be bound again before bindTo.
                value.argCount = maxBindings;
                return value;
            }
        }
        PooledBindings value = new PooledBindings(maxBindings);
        value.sql = sql;
        value.argCount = maxBindings;
        return value;
    }

    @Override
    public final void close() {
    }

    public final void bindLong(int index, long value) {
        bindingTypes[index] = 2;
        longArgs[index] = value;
    }

    public final void bindNull(int index) {
        // Only the type code changes; the value arrays keep stale data, which bindTo ignores for
        // code 1.
        bindingTypes[index] = 1;
    }

    @Override
    public final String getSql() {
        return sql;
    }

    // Type codes: 1 null, 2 long, 3 double, 4 string, 5 blob.
    @Override
    public final void bindTo(SupportSQLiteProgram program) {
        // An index that was never bound keeps code 0, matches no branch and is skipped.
        for (int i = 1; i <= argCount; i++) {
            int bindingType = bindingTypes[i];
            if (bindingType == 1) {
                program.k(i);
            } else if (bindingType == 2) {
                program.e(i, longArgs[i]);
            } else if (bindingType == 3) {
                program.d(i, doubleArgs[i]);
            } else if (bindingType == 4) {
                program.l(i, stringArgs[i]);
            } else if (bindingType == 5) {
                program.a(i, blobArgs[i]);
            }
        }
    }

    public final void bindString(int index, String value) {
        bindingTypes[index] = 4;
        stringArgs[index] = value;
    }

    public final void release() {
        TreeMap treeMap = POOL;
        synchronized (treeMap) {
            // Because TreeMap keys are unique, putting under an existing key replaces the instance
            // stored there.
            treeMap.put(pooledFlag ? 1 : 0, this);
            // Once the pool grows past 15 entries, trim it down to 10 from the largest keys.
            if (treeMap.size() > 15) {
                // For example, with 16 entries, size is 6, so the loop removes the 6 highest keys
                // and leaves 10.
                int size = treeMap.size() - 10;
                Iterator it = treeMap.descendingKeySet().iterator();
                while (true) {
                    int nextSize = size - 1;
                    if (size <= 0) {
                        break;
                    }
                    it.next();
                    it.remove();
                    size = nextSize;
                }
            }
        }
    }
}
