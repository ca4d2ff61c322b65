/*
 * Groups the lazily resolved cache directory with the task runner. CacheTask reads both of them.
 */
package unnamed;

import java.io.File;
import kotlin.Lazy;

/** The ad cache: its directory and the runner its file tasks go through. */
public final class CacheSizeCalculator {
    /**
     * The directory is lazy, so it is resolved only when a task first needs it.
     */
    public final Lazy<File> cacheDir;
    public final CacheTaskRunner taskRunner;

    public CacheSizeCalculator(Lazy<File> cacheDir, CacheTaskRunner taskRunner) {
        this.cacheDir = cacheDir;
        this.taskRunner = taskRunner;
    }
}
