/*
 * Exposes the elements only through an Iterator, which each caller walks itself.
 */
package unnamed;

import java.util.Iterator;

/** A lazily iterated sequence of elements. */
public interface ElementSequence {
    Iterator iterator();
}
