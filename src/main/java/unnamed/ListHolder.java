/*
 * A record for one playlist source; ids starts empty and indexOffset starts at 0 until set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** One media source in a playlist: its uid, the period ids it created and its first window index. */
public final class ListHolder {
    public final Object uid;
    public final List ids = new ArrayList();
    public int indexOffset;

    public ListHolder(Object uid) {
        this.uid = uid;
    }
}
