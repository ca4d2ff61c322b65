/*
 * Wraps the given list in an unmodifiable view, so later changes to the caller's list still show
 * through it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The ids the SDK keeps in its state, as byte strings. */
public final class IdListMessage {
    private final List<ByteString> ids;

    public IdListMessage(List<ByteString> ids) {
        this.ids = Collections.unmodifiableList(ids);
    }

    public List<ByteString> getIdsList() {
        return ids;
    }
}
