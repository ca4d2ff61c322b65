/*
 * Keeps its own copy of the statements and exposes them by index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The statements of a script block, run in index order. */
public final class StatementList implements ScriptValue {
    private final List<ScriptValue> statements;

    public StatementList(List<ScriptValue> statements) {
        // Copying means later changes to the caller's list do not alter this block.
        this.statements = new ArrayList<>(statements);
    }

    public Iterator<Integer> indexIterator() {
        // Builds a fresh list of indices on each call; three statements yield 0, 1, 2.
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < statements.size(); i++) {
            indices.add(i);
        }
        return indices.iterator();
    }

    public ScriptValue get(int index) {
        return statements.get(index);
    }
}
