/*
 * Lets callers obtain the cache directory without knowing how it is chosen.
 */
package unnamed;

import java.io.File;

/** Supplies the directory a disk cache lives in. */
public interface CacheDirSupplier {
    File getCache();
}
