/*
 * Holds the list of value suppliers to be combined; the list is stored as given.
 */
package unnamed;

import java.util.List;

/** Suppliers whose values are gathered, without duplicates, into one ValueListMessage. */
public final class CompositeSupplier {
    public final List<ValueSupplier> suppliers;

    public CompositeSupplier(List<ValueSupplier> suppliers) {
        this.suppliers = suppliers;
    }
}
