/*
 * Records views passed to observe in one static set that every instance shares.
 */
package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Facebook suggested-events observer: remembers the text fields it has been asked to watch. */
public final class EditTextObserver {
    /**
     * Weak keys let collected views drop out, the synchronized wrapper allows adds from any
     * thread, and adding the same view twice is a no-op.
     */
    public static final Set<View> observed = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public void observe(View view) {
        observed.add(view);
    }
}
