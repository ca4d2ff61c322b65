/*
 * Kotlin Sequence over an array. Each iterator call walks the array afresh through an
 * Arrays.asList view, so later writes to its elements are seen.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.sequences.Sequence;

/** A sequence over an array's elements, read when iterated. */
public final class ArraySequence implements Sequence<Object> {
    private final Object[] elements;

    public ArraySequence(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Iterator<Object> iterator() {
        return Arrays.asList(elements).iterator();
    }
}
