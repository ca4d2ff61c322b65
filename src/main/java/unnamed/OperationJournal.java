/*
 * Declares an empty final class that carries no state.
 */
package unnamed;

public final class OperationJournal {
}
