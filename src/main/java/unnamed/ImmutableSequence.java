/*
 * Subclasses supply get, size and isPartialView. Inherited mutators throw
 * UnsupportedOperationException unless a subclass overrides them.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Base of immutable lists; a partial view shows only part of a larger backing array. */
public abstract class ImmutableSequence extends AbstractList<Object> implements ImmutableSeq, RandomAccess {
    public abstract boolean isPartialView();
}
