/*
 * Pairs an ad format with an atomic flag held by reference, so every holder of that flag sees its
 * changes.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** An ad format paired with its flag. */
public final class FormatFlag {
    public final AdUnitFormat format;
    public final AtomicBoolean flag;

    public FormatFlag(AdUnitFormat format, AtomicBoolean flag) {
        this.format = format;
        this.flag = flag;
    }
}
