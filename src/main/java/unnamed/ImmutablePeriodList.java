/*
 * Only get and size are overridden, so the inherited AbstractList mutators throw
 * UnsupportedOperationException. EMPTY is one shared instance over a zero-length array.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * A period list that cannot change; copyOf takes a snapshot of another list.
 */
public final class ImmutablePeriodList extends AbstractList implements PeriodList, RandomAccess {
    public static final ImmutablePeriodList EMPTY = new ImmutablePeriodList(new Object[0]);

    private final Object[] items;

    private ImmutablePeriodList(Object[] items) {
        this.items = items;
    }

    public static ImmutablePeriodList copyOf(Collection periods) {
        // An existing instance cannot change, so it is returned as is. Any other collection is
        // copied through toArray.
        if (periods instanceof ImmutablePeriodList) {
            return (ImmutablePeriodList) periods;
        }
        Object[] items = periods.toArray();
        // Rejects nulls up front, so get never returns null. An empty input yields a new empty
        // list, not EMPTY.
        for (Object item : items) {
            if (item == null) {
                throw new NullPointerException("null period");
            }
        }
        return new ImmutablePeriodList(items);
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
