/*
 * Mutable holder of one Bundle, which stays null until assigned.
 */
package unnamed;

import android.os.Bundle;

/** Extra data sent along with a result descriptor. */
public final class ParcelWrapper {
    public Bundle bundle;
}
