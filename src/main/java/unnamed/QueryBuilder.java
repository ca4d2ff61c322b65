/*
 * A final class declaring nothing of its own.
 */
package unnamed;

public final class QueryBuilder {
}
