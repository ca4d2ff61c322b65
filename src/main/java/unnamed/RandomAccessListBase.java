/*
 * Marks list subclasses as supporting fast indexed access and passes false to the ListSupport
 * constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessListBase extends ListSupport implements RandomAccess {
    protected RandomAccessListBase() {
        super(false);
    }
}
