/*
 * Collects the mutable values a StreamFormat is built from; channel starts at -1 rather than the
 * int default of 0.
 */
package unnamed;

import java.util.List;

/** The values a StreamFormat is built from. */
public final class FormatBuilder {
    public String id;
    public String mimeType;
    public int flags;
    public String language;
    public int channel = -1;
    public List<byte[]> initData;
}
