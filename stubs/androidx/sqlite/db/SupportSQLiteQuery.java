// Stand-in for androidx.sqlite's SupportSQLiteQuery: a query's SQL text and its bound arguments.
package androidx.sqlite.db;

public interface SupportSQLiteQuery {
    String getSql();

    String[] getArgs();
}
