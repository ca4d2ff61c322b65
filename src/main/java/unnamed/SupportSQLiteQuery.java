/*
 * Pairs the SQL text from getSql with bindTo, which writes the arguments into a program.
 */
package unnamed;

/** A SQL query with bind arguments. */
public interface SupportSQLiteQuery {
    String getSql();

    void bindTo(SupportSQLiteProgram program);
}
