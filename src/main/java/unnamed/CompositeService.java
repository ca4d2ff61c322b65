/*
 * Bundles a value wrapper, an array pool, a factory, settings and a supplier into one holder whose
 * fields never change. The references are stored as given, and none of them is checked.
 */
package unnamed;

/** A service assembled from its parts. */
public final class CompositeService {
    public final ValueWrapper wrapper;
    public final ArrayPool pool;
    public final Factory factory;
    public final Settings settings;
    public final Supplier supplier;

    public CompositeService(ValueWrapper wrapper, ArrayPool pool, Factory factory, Settings settings, Supplier supplier) {
        this.wrapper = wrapper;
        this.pool = pool;
        this.factory = factory;
        this.settings = settings;
        this.supplier = supplier;
    }
}
