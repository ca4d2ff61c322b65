/*
 * Immutable track format whose fields are copied from a FormatBuilder.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The format of one media track. */
public final class StreamFormat {
    public final String id;
    public final String mimeType;
    public final int flags;
    public final String language;
    public final int channel;
    public final List<byte[]> initData;

    public StreamFormat(FormatBuilder builder) {
        this.id = builder.id;
        this.mimeType = builder.mimeType;
        this.flags = builder.flags;
        this.language = builder.language;
        this.channel = builder.channel;
        // A null list from the builder becomes an empty list, so initData is never null and
        // readers need no null check.
        this.initData = builder.initData == null ? Collections.<byte[]>emptyList() : builder.initData;
    }
}
