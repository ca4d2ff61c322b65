/*
 * Tracks a media source by uid, with a mutable list of its period ids and a window offset that
 * starts at zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One media source in the second player copy's list: its uid, the periods created from it and
 * where its windows start in the list's timeline.
 */
public final class ChildSource {
    public final Object uid;
    public final List periodIds = new ArrayList();
    public int windowOffset;

    public ChildSource(Object uid) {
        this.uid = uid;
    }
}
