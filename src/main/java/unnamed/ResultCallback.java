/*
 * Binder interface that reports one CallbackResult to its implementer through onResult.
 */
package unnamed;

import android.os.IInterface;

public interface ResultCallback extends IInterface {
    void onResult(CallbackResult status);
}
