/*
 * A Kotlin predicate for file walks. invoke casts each entry to File and keeps it only when isFile
 * is true, so directories are dropped.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function1;

/** Which walked entries are kept: DEFAULT keeps plain files. */
public final class TraversalOptions implements Function1<Object, Boolean> {
    public static final TraversalOptions DEFAULT = new TraversalOptions();

    private TraversalOptions() {
    }

    @Override
    public Boolean invoke(Object entry) {
        return ((File) entry).isFile();
    }
}
