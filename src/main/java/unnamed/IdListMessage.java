package unnamed;

import java.util.Collections;
import java.util.List;

/** The ids the SDK keeps in its state, as byte strings. */
public final class IdListMessage {
    private final List<ByteString3> ids;

    public IdListMessage(List<ByteString3> ids) {
        this.ids = Collections.unmodifiableList(ids);
    }

    public List<ByteString3> getIdsList() {
        return ids;
    }
}
