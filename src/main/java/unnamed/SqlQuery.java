package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;

/** A query with string arguments bound by 1-based index. */
public final class SqlQuery implements SupportSQLiteQuery {
    public final String sql;
    private String[] args;

    private SqlQuery(int argCount, String sql) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(argCount, sql);
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void release() {
        args = new String[args.length];
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public String[] getArgs() {
        return args.clone();
    }
}
