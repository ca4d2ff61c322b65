/*
 * An abstract list base that records at construction whether the list may change; the flag cannot
 * be changed later.
 */
package unnamed;

import java.util.AbstractList;

/** Base of the library's lists. mutable is false for lists that never change. */
public abstract class ListSupport extends AbstractList {
    public final boolean mutable;

    protected ListSupport(boolean mutable) {
        this.mutable = mutable;
    }
}
