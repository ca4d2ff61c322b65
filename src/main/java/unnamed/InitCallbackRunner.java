/*
 * Runs a list of init listeners that is copied at construction. Mode 1 calls onInitialized on each
 * listener in list order, while any other mode only casts each element, so an element that is not
 * a listener still fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InitCallbackRunner implements Runnable {
    public final ArrayList callbacks;
    public final byte mode;

    public InitCallbackRunner(List list, int mode, Throwable error) {
        NullChecks.requireNonNull(list, "initCallbacks cannot be null");
        // The list is copied so later changes to the caller's list do not change which callbacks
        // run.
        this.callbacks = new ArrayList(list);
        this.mode = (byte) mode;
    }

    @Override
    public final void run() {
        ArrayList arrayList = this.callbacks;
        int size = arrayList.size();
        byte mode = this.mode;
        int i = 0;
        // Mode 1 notifies every listener of a finished initialization.
        if (mode != 1) {
            while (i < size) {
                ((InitListener) arrayList.get(i)).getClass();
                i++;
            }
        } else {
            while (i < size) {
                ((InitListener) arrayList.get(i)).onInitialized();
                i++;
            }
        }
    }
}
